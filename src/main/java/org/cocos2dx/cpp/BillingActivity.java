/*
 * Connects to Google Play Billing when the activity is created. Once setup reports OK, it asks for
 * details of 59 in-app products, cn1 to cn59, and for purchases the user already owns. Item number
 * n corresponds to id "cn"+n, to slot n-1 of flowParamsArray and to purchasedItem value n, so the
 * id list, the details mapping and the purchase mapping must change together. buyItem opens the
 * purchase screen from a cached slot. Results from onPurchasesUpdated and from queryPurchases both
 * pass into handlePurchase, which records the item number, consumes the purchase and grants the
 * item only after the consume succeeds.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public class BillingActivity extends AdsActivity implements PurchasesUpdatedListener {
	/**
	 * Tag for every log line this class writes.
	 */
	public static final String TAG = "133fff";
	/**
	 * Item number of the purchase being processed, from 1 to 59. buyItem sets it before the
	 * purchase screen opens, and handlePurchase overwrites it from the purchase's product id. The
	 * consume callback reads it only when it runs, so it reports whatever the last of these
	 * assignments left, not a value captured with that purchase.
	 */
	public static int purchasedItem = 1;

	/**
	 * SKU_n is "cn"+n, and n is the item number used by buyItem, Game.notifyItemBought and the
	 * TalkingData order name. Adding a product means adding it to querySkuDetails, to the details
	 * mapping and to handlePurchase, and growing flowParamsArray.
	 */
	static final String SKU_1 = "cn1";
	static final String SKU_2 = "cn2";
	static final String SKU_3 = "cn3";
	static final String SKU_4 = "cn4";
	static final String SKU_5 = "cn5";
	static final String SKU_6 = "cn6";
	static final String SKU_7 = "cn7";
	static final String SKU_8 = "cn8";
	static final String SKU_9 = "cn9";
	static final String SKU_10 = "cn10";
	static final String SKU_11 = "cn11";
	static final String SKU_12 = "cn12";
	static final String SKU_13 = "cn13";
	static final String SKU_14 = "cn14";
	static final String SKU_15 = "cn15";
	static final String SKU_16 = "cn16";
	static final String SKU_17 = "cn17";
	static final String SKU_18 = "cn18";
	static final String SKU_19 = "cn19";
	static final String SKU_20 = "cn20";
	static final String SKU_21 = "cn21";
	static final String SKU_22 = "cn22";
	static final String SKU_23 = "cn23";
	static final String SKU_24 = "cn24";
	static final String SKU_25 = "cn25";
	static final String SKU_26 = "cn26";
	static final String SKU_27 = "cn27";
	static final String SKU_28 = "cn28";
	static final String SKU_29 = "cn29";
	static final String SKU_30 = "cn30";
	static final String SKU_31 = "cn31";
	static final String SKU_32 = "cn32";
	static final String SKU_33 = "cn33";
	static final String SKU_34 = "cn34";
	static final String SKU_35 = "cn35";
	static final String SKU_36 = "cn36";
	static final String SKU_37 = "cn37";
	static final String SKU_38 = "cn38";
	static final String SKU_39 = "cn39";
	static final String SKU_40 = "cn40";
	static final String SKU_41 = "cn41";
	static final String SKU_42 = "cn42";
	static final String SKU_43 = "cn43";
	static final String SKU_44 = "cn44";
	static final String SKU_45 = "cn45";
	static final String SKU_46 = "cn46";
	static final String SKU_47 = "cn47";
	static final String SKU_48 = "cn48";
	static final String SKU_49 = "cn49";
	static final String SKU_50 = "cn50";
	static final String SKU_51 = "cn51";
	static final String SKU_52 = "cn52";
	static final String SKU_53 = "cn53";
	static final String SKU_54 = "cn54";
	static final String SKU_55 = "cn55";
	static final String SKU_56 = "cn56";
	static final String SKU_57 = "cn57";
	static final String SKU_58 = "cn58";
	static final String SKU_59 = "cn59";

	/**
	 * Created in setupBillingClient during onCreate, and every other method uses it directly, so
	 * none of them may run before onCreate.
	 */
	private BillingClient billingClient;
	/**
	 * Ready-made purchase requests, one per product: slot n-1 holds the request for "cn"+n. A slot
	 * stays null until Play returns details for that product, and stays null if Play never returns
	 * it; buyItem treats null as not purchasable.
	 */
	private BillingFlowParams[] flowParamsArray = new BillingFlowParams[59];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupBillingClient();
	}

	/**
	 * Opens the purchase screen for item id, which must be 1 to 59; any other value is ignored.
	 * For id 5 the request comes from flowParamsArray[4], the one built for "cn5". If that slot is
	 * still null, the call does nothing and gives no sign of it. The response code from
	 * launchBillingFlow is dropped, and the purchase result arrives later in onPurchasesUpdated.
	 */
	public void buyItem(int id) {
		if (id > 59 || id <= 0)
			return;
		if (flowParamsArray[id - 1] != null) {
			// Set before launching, so the item number is already known if the purchase's product
			// id later matches none of the 59 ids in handlePurchase.
			purchasedItem = id;
			launchBillingFlow(this, flowParamsArray[id - 1]);
		}
	}

	/**
	 * Builds the client with this activity as the purchase listener, so every purchase screen
	 * result goes to onPurchasesUpdated. Play Billing requires enablePendingPurchases before
	 * build; pending purchases are then delivered as well, and handlePurchase skips them.
	 */
	private void setupBillingClient() {
		billingClient = BillingClient.newBuilder(this).setListener(this)
				.enablePendingPurchases().build();
		// A freshly built client is not yet connected, so this starts the connection, and the
		// listener runs once setup finishes.
		if (!billingClient.isReady()) {
			BillingClientStateListener listener = new BillingClientStateListener() {
				@Override
				public void onBillingSetupFinished(BillingResult result) {
					int responseCode = result.getResponseCode();
					// Products and owned purchases are queried only after a successful setup. On
					// any other setup code neither query runs, the slots stay null and buyItem
					// does nothing.
					if (responseCode == BillingClient.BillingResponseCode.OK) {
						querySkuDetails();
						queryPurchases();
					}
				}

				@Override
				public void onBillingServiceDisconnected() {
					// Only logged; nothing in this class starts the connection again.
					Log.i(TAG, "onBillingServiceDisconnected");
				}
			};
			billingClient.startConnection(listener);
		}
	}

	/**
	 * Asks Play for the in-app purchases the user still owns and passes each one to
	 * handlePurchase. Handled purchases are consumed, so a completed purchase returned here is one
	 * whose consume never succeeded, such as one made just before the app closed. It is granted at
	 * this point.
	 */
	public void queryPurchases() {
		// The readiness check only logs; the query is sent either way.
		if (!billingClient.isReady()) {
			Log.i(TAG, "queryPurchases: BillingClient is not ready");
		}

		PurchasesResponseListener listener = new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(BillingResult result,
					List<Purchase> purchases) {
				// The response code is not examined. A null list is the only case skipped, and an
				// empty list loops zero times.
				if (purchases != null) {
					Log.i(TAG, "processPurchases: " + purchases.size()
							+ " purchase(s)");
					for (int i = 0; i < purchases.size(); i++) {
						Purchase purchase = purchases.get(i);
						handlePurchase(purchase);
					}
				}
			}
		};

		billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
	}

	public void querySkuDetails() {
		// The request names all 59 ids in item order. The reply is matched by id below, so its
		// order does not matter.
		List<String> skuList = new ArrayList<>();
		skuList.add(SKU_1);
		skuList.add(SKU_2);
		skuList.add(SKU_3);
		skuList.add(SKU_4);
		skuList.add(SKU_5);
		skuList.add(SKU_6);
		skuList.add(SKU_7);
		skuList.add(SKU_8);
		skuList.add(SKU_9);
		skuList.add(SKU_10);
		skuList.add(SKU_11);
		skuList.add(SKU_12);
		skuList.add(SKU_13);
		skuList.add(SKU_14);
		skuList.add(SKU_15);
		skuList.add(SKU_16);
		skuList.add(SKU_17);
		skuList.add(SKU_18);
		skuList.add(SKU_19);
		skuList.add(SKU_20);
		skuList.add(SKU_21);
		skuList.add(SKU_22);
		skuList.add(SKU_23);
		skuList.add(SKU_24);
		skuList.add(SKU_25);
		skuList.add(SKU_26);
		skuList.add(SKU_27);
		skuList.add(SKU_28);
		skuList.add(SKU_29);
		skuList.add(SKU_30);
		skuList.add(SKU_31);
		skuList.add(SKU_32);
		skuList.add(SKU_33);
		skuList.add(SKU_34);
		skuList.add(SKU_35);
		skuList.add(SKU_36);
		skuList.add(SKU_37);
		skuList.add(SKU_38);
		skuList.add(SKU_39);
		skuList.add(SKU_40);
		skuList.add(SKU_41);
		skuList.add(SKU_42);
		skuList.add(SKU_43);
		skuList.add(SKU_44);
		skuList.add(SKU_45);
		skuList.add(SKU_46);
		skuList.add(SKU_47);
		skuList.add(SKU_48);
		skuList.add(SKU_49);
		skuList.add(SKU_50);
		skuList.add(SKU_51);
		skuList.add(SKU_52);
		skuList.add(SKU_53);
		skuList.add(SKU_54);
		skuList.add(SKU_55);
		skuList.add(SKU_56);
		skuList.add(SKU_57);
		skuList.add(SKU_58);
		skuList.add(SKU_59);

		// INAPP here must match the type of the products on sale and the type queried in
		// queryPurchases.
		SkuDetailsParams params = SkuDetailsParams.newBuilder()
				.setType(BillingClient.SkuType.INAPP).setSkusList(skuList).build();

		SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {

			@Override
			public void onSkuDetailsResponse(BillingResult result,
					List<SkuDetails> skuDetailsList) {
				if (result == null) {
					return;
				}
				int responseCode = result.getResponseCode();
				String message = result.getDebugMessage();
				// These failure codes are dropped silently with no retry, so the slots stay null.
				// Codes not listed, such as ITEM_ALREADY_OWNED or SERVICE_TIMEOUT, reach the
				// default branch and are logged.
				switch (responseCode) {
				case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
				case BillingClient.BillingResponseCode.USER_CANCELED:
				case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
				case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
				case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
				case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
				case BillingClient.BillingResponseCode.ERROR:
					break;
				case BillingClient.BillingResponseCode.OK:
					if (skuDetailsList == null) {
						break;
					}
					// Each returned detail is compared with all 59 ids and fills the matching
					// slot; for example, a detail for "cn12" builds flowParamsArray[11]. An id
					// Play did not return leaves its slot unchanged, and a later reply replaces
					// the slot with a fresh request.
					for (SkuDetails detail : skuDetailsList) {
						String skud = detail.getSku();
						Log.i(TAG, detail.toString());

						if (SKU_1.equals(skud))
							flowParamsArray[0] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_2.equals(skud))
							flowParamsArray[1] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_3.equals(skud))
							flowParamsArray[2] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_4.equals(skud))
							flowParamsArray[3] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_5.equals(skud))
							flowParamsArray[4] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_6.equals(skud))
							flowParamsArray[5] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_7.equals(skud))
							flowParamsArray[6] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_8.equals(skud))
							flowParamsArray[7] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_9.equals(skud))
							flowParamsArray[8] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_10.equals(skud))
							flowParamsArray[9] = BillingFlowParams.newBuilder()
									.setSkuDetails(detail).build();
						if (SKU_11.equals(skud))
							flowParamsArray[10] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_12.equals(skud))
							flowParamsArray[11] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_13.equals(skud))
							flowParamsArray[12] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_14.equals(skud))
							flowParamsArray[13] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_15.equals(skud))
							flowParamsArray[14] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_16.equals(skud))
							flowParamsArray[15] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_17.equals(skud))
							flowParamsArray[16] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_18.equals(skud))
							flowParamsArray[17] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_19.equals(skud))
							flowParamsArray[18] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_20.equals(skud))
							flowParamsArray[19] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_21.equals(skud))
							flowParamsArray[20] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_22.equals(skud))
							flowParamsArray[21] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_23.equals(skud))
							flowParamsArray[22] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_24.equals(skud))
							flowParamsArray[23] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_25.equals(skud))
							flowParamsArray[24] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_26.equals(skud))
							flowParamsArray[25] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_27.equals(skud))
							flowParamsArray[26] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_28.equals(skud))
							flowParamsArray[27] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_29.equals(skud))
							flowParamsArray[28] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_30.equals(skud))
							flowParamsArray[29] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_31.equals(skud))
							flowParamsArray[30] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_32.equals(skud))
							flowParamsArray[31] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_33.equals(skud))
							flowParamsArray[32] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_34.equals(skud))
							flowParamsArray[33] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_35.equals(skud))
							flowParamsArray[34] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_36.equals(skud))
							flowParamsArray[35] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_37.equals(skud))
							flowParamsArray[36] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_38.equals(skud))
							flowParamsArray[37] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_39.equals(skud))
							flowParamsArray[38] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_40.equals(skud))
							flowParamsArray[39] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_41.equals(skud))
							flowParamsArray[40] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_42.equals(skud))
							flowParamsArray[41] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_43.equals(skud))
							flowParamsArray[42] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_44.equals(skud))
							flowParamsArray[43] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_45.equals(skud))
							flowParamsArray[44] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_46.equals(skud))
							flowParamsArray[45] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_47.equals(skud))
							flowParamsArray[46] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_48.equals(skud))
							flowParamsArray[47] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_49.equals(skud))
							flowParamsArray[48] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_50.equals(skud))
							flowParamsArray[49] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_51.equals(skud))
							flowParamsArray[50] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_52.equals(skud))
							flowParamsArray[51] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_53.equals(skud))
							flowParamsArray[52] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_54.equals(skud))
							flowParamsArray[53] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_55.equals(skud))
							flowParamsArray[54] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_56.equals(skud))
							flowParamsArray[55] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_57.equals(skud))
							flowParamsArray[56] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_58.equals(skud))
							flowParamsArray[57] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
						if (SKU_59.equals(skud))
							flowParamsArray[58] = BillingFlowParams
									.newBuilder().setSkuDetails(detail).build();
					}

					break;
				default:
					Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " "
							+ message);
					break;
				}

			}
		};
		billingClient.querySkuDetailsAsync(params, listener);
	}

	/**
	 * Opens the purchase screen and returns its immediate response code. OK only means the screen
	 * was shown; the outcome of the purchase arrives in onPurchasesUpdated.
	 */
	public int launchBillingFlow(Activity activity, BillingFlowParams params) {
		billingClient.isReady();
		BillingResult result = billingClient.launchBillingFlow(activity, params);

		int responseCode = result.getResponseCode();

		return responseCode;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The connection is ended only while it is still up.
		if (billingClient.isReady()) {
			billingClient.endConnection();
		}
	}

	/**
	 * Writes one int into the private "config" preferences file (mode 0 is MODE_PRIVATE). commit
	 * writes synchronously on the calling thread, and its success flag is dropped.
	 */
	public void saveIntPreference(String name, int value) {
		SharedPreferences sharedPrefs = getSharedPreferences(
				"config", 0);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putInt(name, value);
		editor.commit();
	}

	/**
	 * Receives the outcome of each purchase screen. Only purchases with OK are handled.
	 * USER_CANCELED, ITEM_ALREADY_OWNED and every other code fall to default and are dropped
	 * without logging, so an owned but unconsumed item is recovered in this class only by
	 * queryPurchases.
	 */
	@Override
	public void onPurchasesUpdated(BillingResult result,
			List<Purchase> purchases) {
		if (result == null) {
			return;
		}
		int responseCode = result.getResponseCode();
		String message = result.getDebugMessage();

		switch (responseCode) {
		case BillingClient.BillingResponseCode.OK:
			if (purchases == null) {
				break;
			}
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
			break;
		default:
			break;
		}
	}

	// Maps the purchased SKU to its item number and consumes the purchase.
	private void handlePurchase(final Purchase purchase) {
		// Only completed purchases go on to be consumed. A PENDING purchase is left alone and
		// stays owned, so it reaches this method again through a later update or through
		// queryPurchases on a later setup.
		if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
			Log.i(TAG, "handlePurchase: purchase not completed, state "
					+ purchase.getPurchaseState());
			return;
		}
		ConsumeParams consumeParams = ConsumeParams.newBuilder()
				.setPurchaseToken(purchase.getPurchaseToken()).build();

		// Sets purchasedItem from the purchase's product ids; for example, "cn7" gives 7. If
		// several ids match, the last one wins. If none matches, purchasedItem keeps its previous
		// value, such as the id that buyItem set.
		ArrayList<String> skus = purchase.getSkus();
		if (skus != null) {
			for (int i = 0; i < skus.size(); i++) {
				Log.e(TAG, "######## " + skus.get(i));
				String skud = skus.get(i);

				if (SKU_1.equals(skud)) {
					purchasedItem = 1;
				}
				if (SKU_2.equals(skud))
					purchasedItem = 2;
				if (SKU_3.equals(skud))
					purchasedItem = 3;
				if (SKU_4.equals(skud))
					purchasedItem = 4;
				if (SKU_5.equals(skud))
					purchasedItem = 5;
				if (SKU_6.equals(skud))
					purchasedItem = 6;
				if (SKU_7.equals(skud))
					purchasedItem = 7;
				if (SKU_8.equals(skud))
					purchasedItem = 8;
				if (SKU_9.equals(skud))
					purchasedItem = 9;
				if (SKU_10.equals(skud))
					purchasedItem = 10;
				if (SKU_11.equals(skud))
					purchasedItem = 11;
				if (SKU_12.equals(skud))
					purchasedItem = 12;
				if (SKU_13.equals(skud))
					purchasedItem = 13;
				if (SKU_14.equals(skud))
					purchasedItem = 14;
				if (SKU_15.equals(skud))
					purchasedItem = 15;
				if (SKU_16.equals(skud))
					purchasedItem = 16;
				if (SKU_17.equals(skud))
					purchasedItem = 17;
				if (SKU_18.equals(skud))
					purchasedItem = 18;
				if (SKU_19.equals(skud))
					purchasedItem = 19;
				if (SKU_20.equals(skud))
					purchasedItem = 20;
				if (SKU_21.equals(skud))
					purchasedItem = 21;
				if (SKU_22.equals(skud))
					purchasedItem = 22;
				if (SKU_23.equals(skud))
					purchasedItem = 23;
				if (SKU_24.equals(skud))
					purchasedItem = 24;
				if (SKU_25.equals(skud))
					purchasedItem = 25;
				if (SKU_26.equals(skud))
					purchasedItem = 26;
				if (SKU_27.equals(skud))
					purchasedItem = 27;
				if (SKU_28.equals(skud))
					purchasedItem = 28;
				if (SKU_29.equals(skud))
					purchasedItem = 29;
				if (SKU_30.equals(skud))
					purchasedItem = 30;
				if (SKU_31.equals(skud))
					purchasedItem = 31;
				if (SKU_32.equals(skud))
					purchasedItem = 32;
				if (SKU_33.equals(skud))
					purchasedItem = 33;
				if (SKU_34.equals(skud))
					purchasedItem = 34;
				if (SKU_35.equals(skud))
					purchasedItem = 35;
				if (SKU_36.equals(skud))
					purchasedItem = 36;
				if (SKU_37.equals(skud))
					purchasedItem = 37;
				if (SKU_38.equals(skud))
					purchasedItem = 38;
				if (SKU_39.equals(skud))
					purchasedItem = 39;
				if (SKU_40.equals(skud))
					purchasedItem = 40;
				if (SKU_41.equals(skud))
					purchasedItem = 41;
				if (SKU_42.equals(skud))
					purchasedItem = 42;
				if (SKU_43.equals(skud))
					purchasedItem = 43;
				if (SKU_44.equals(skud))
					purchasedItem = 44;
				if (SKU_45.equals(skud))
					purchasedItem = 45;
				if (SKU_46.equals(skud))
					purchasedItem = 46;
				if (SKU_47.equals(skud))
					purchasedItem = 47;
				if (SKU_48.equals(skud))
					purchasedItem = 48;
				if (SKU_49.equals(skud))
					purchasedItem = 49;
				if (SKU_50.equals(skud))
					purchasedItem = 50;
				if (SKU_51.equals(skud))
					purchasedItem = 51;
				if (SKU_52.equals(skud))
					purchasedItem = 52;
				if (SKU_53.equals(skud))
					purchasedItem = 53;
				if (SKU_54.equals(skud))
					purchasedItem = 54;
				if (SKU_55.equals(skud))
					purchasedItem = 55;
				if (SKU_56.equals(skud))
					purchasedItem = 56;
				if (SKU_57.equals(skud))
					purchasedItem = 57;
				if (SKU_58.equals(skud))
					purchasedItem = 58;
				if (SKU_59.equals(skud))
					purchasedItem = 59;
			}
		}

		// Runs when Play answers the consume, and grants the item only on OK. The game is told the
		// item number, and the payment is reported to TalkingData as "order"+n and "coin"+n (item
		// 7 gives "order7" and "coin7"). "no_ads" is saved as 10000 for every product, and
		// wa_PayDataTheunitedstates is set, which AdsTest shows stops interstitials. On failure
		// nothing is granted, the purchase stays owned, and queryPurchases picks it up on a later
		// setup.
		ConsumeResponseListener listener = new ConsumeResponseListener() {

			@Override
			public void onConsumeResponse(BillingResult consumeResult, String purchaseToken) {
				if (consumeResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					Log.e(TAG, "onConsumeResponse wa_Clipboard " + purchasedItem);
					Game.notifyItemBought(purchasedItem);
					TalkingDataSDK.onPay("user", "order" + purchasedItem,
							1, "USD", "google play", "coin"
									+ purchasedItem, 1);
					saveIntPreference("no_ads", 10000);
					washroom_reasonable.wa_PayDataTheunitedstates = true;

				}
			}
		};
		billingClient.consumeAsync(consumeParams, listener);

	}
}
