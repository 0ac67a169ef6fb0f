/*
 * Hosts the game's GL view and turns integer commands from native code into Android actions on the
 * main thread. onCreate covers the screen with a splash image and starts a one-second tick loop on
 * CheckJniHandler. The tick counter drives a staged start-up: native helper set-up at tick 3,
 * splash hidden at ticks 4 and 5, ad loading at tick 5, then a readiness report every third tick.
 * Other message codes arrive through cppMsgSendToJava and open the store, share the game, finish,
 * show ads or buy items. The handler and its shared fields count, lastShowAd and showVideo are
 * touched only from that one thread.
 */
package org.cocos2dx.cpp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import christmas.solitaire.free.games.R;

import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Game extends BillingActivity {
	CheckJniHandler jniHandler;
	private ImageView bgImage = null;
	static String TAG = "fff";

	public void onVideoAdComplete() {
		super.onVideoAdComplete();
		Log.e("BottomAdComplete", "BottomAdComplete");
		sendVideoWatched("");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Puts a full-screen splash over the content before the engine view is set up; the tick
		// handler hides it later.
		addSplashImage();
		super.onCreate(savedInstanceState);
		jniHandler = new CheckJniHandler();
		Message msg = new Message();
		msg.what = 20000;
		// The first tick fires one second after creation, and each tick re-posts the next, so
		// count roughly equals seconds since creation.
		jniHandler.sendMessageDelayed(msg, 1000);
		CJni.wa_Server = this;

		init();
		createNotificationChannel();

		Calendar calendar = Calendar.getInstance();
		long curTimeMillis = calendar.getTimeInMillis();
		// Stores this activity's creation time under "start_time", overwriting the value the
		// splash activity wrote to the same key.
		SharedPreferences pref = getSharedPreferences("config", MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putLong("start_time", curTimeMillis);
		edit.commit();

		// Picks a target time on the current day: before 08:00 it becomes 10:00:00, otherwise
		// 20:00:00. For example, 07:30 gives 10:00:00 and 09:15 gives 20:00:00.
		int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
		if (nowHour < 8) {
			calendar.set(Calendar.HOUR_OF_DAY, 10);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
		} else {
			calendar.set(Calendar.HOUR_OF_DAY, 20);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
		}

		// Builds an intent for woman_cover whose action is washroom_reasonable.wa_Debug followed
		// by "_NOTIFICATION_MESSAGE".
		Intent intent = new Intent(getApplicationContext(), woman_cover.class);
		intent.setAction(washroom_reasonable.wa_Debug + "_NOTIFICATION_MESSAGE");

	}

	private void addSplashImage() {
		bgImage = new ImageView(this);
		bgImage.setImageResource(R.drawable.bg);
		bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		addContentView(bgImage, params);
	}

	public void hideSplashImage() {
		if (bgImage != null) {
			bgImage.setVisibility(View.GONE);
		}
	}

	private void createNotificationChannel() {
		// Notification channels exist only from API 26. The channel id, name and description all
		// use the same app_name string.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = getString(com.bytedance.R.string.app_name);
			String description = getString(com.bytedance.R.string.app_name);
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel channel = new NotificationChannel(getString(com.bytedance.R.string.app_name), name, importance);
			channel.setDescription(description);
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Ends the tick loop, which would otherwise keep re-posting itself for a destroyed activity.
		jniHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Posts the code instead of running it so that the work happens on the thread that created
	 * jniHandler in onCreate. Calling this before onCreate fails because jniHandler is still null.
	 */
	public void cppMsgSendToJava(int val) {
		Message m = new Message();
		m.what = val;
		jniHandler.sendMessage(m);
	}

	public static void sendStatistics(String event) {
		Log.e(TAG, "sendStatistics" + event);
	}

	/**
	 * Divides dpValue by the display density and rounds half up. For example, 30 at density 2.0
	 * gives (int)(15 + 0.5) = 15.
	 */
	public static int Yourself(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue / scale + 0.5f);
	}

	public static native void sendVideoWatched(String ad_platform);

	public static native void sendVideoStatus(int isOk);

	public static native void sendOfferwallStatus(int isOk);

	public static native void notifyItemBought(int k);

	public static native void notifyOfferwallCoinsGot(int k);

	public static native void notifyShowOurBigAd(int type);

	public void openCompileApp(String packageName) {
		// Opens the store page of the given package; startActivity throws if no app handles market
		// URIs.
		Uri uri = Uri.parse("market://details?id=" + packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	public void CakeNativeMid() {
		Log.e(TAG, "############# hideNative ");
	}

	public void loadNativeSouthLater() {
	}

	public void showAdventureMid() {
	}

	public void winLevel(int level) {
	}

	public static void notifyUniqueItem(int number) {
		Log.e(TAG, "#####notifyUniqueItem = " + number);
		notifyItemBought(number);
	}

	public static void UrlGameRvalueCoins(int coins) {
		Log.e(TAG, "#####UrlGameRvalueCoins = " + coins);
		notifyOfferwallCoinsGot(coins);
	}

	/**
	 * Runs at tick 5 and again whenever message 201 arrives.
	 */
	public void loadCreate() {
		Log.e(TAG, "#############################loadCreate#######################");
		loadTTFullScreenVideoAd();
		loadTTRewardVideoAd();
		loadTTExpressAd();
	}

	class CheckJniHandler extends Handler {
		public CheckJniHandler() {
		}

		/**
		 * Both the tick branch and the command switch are wrapped in one catch. An exception
		 * thrown during a tick skips the re-post further down, and the loop then stops.
		 */
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				if (msg.what == 20000) {
					count++;
					// Hides the splash on ticks 4 and 5; the second call simply repeats the first.
					if (count > 3 && count <= 5) {
						hideSplashImage();
					}

					// Initializes the native helper and requests the OAID once, at tick 3; any
					// failure here is swallowed so that the tick can go on.
					if (count == 3) {
						try {
							Cocos2dxHelper.init(CJni.wa_Server);
							TalkingDataSDK.getOAID(Game.this);
						} catch (Exception ex) {

						}
					}
					if (count == 5) {
						loadCreate();
					}


					// Reports video and offerwall readiness to native code as 1 or 0 on ticks 5,
					// 8, 11 and so on.
					if (count % 3 == 2 && count >= 5) {
						if (isVideoReady()) {
							sendVideoStatus(1);
						} else {
							sendVideoStatus(0);
						}
						if (EquivalenceOfferwallReady()) {
							sendOfferwallStatus(1);
						} else {
							sendOfferwallStatus(0);
						}
					}


					// A video request from message 8 is only flagged there and shown here, at most
					// one tick later; the flag is cleared first so that the video shows once.
					if (showVideo) {
						showVideo = false;
						LaunchBetterDoormatAd();
					}

					{
						// Re-posts the tick. This is the only place that keeps the loop running;
						// onDestroy ends it.
						Message m = new Message();
						m.what = 20000;
						jniHandler.sendMessageDelayed(m, 1000);
					}
				} else {
					switch (msg.what) {
						case 0:
							Log.e(TAG, "##### show good");
							String packageName = getPackageName();
							Uri uri = Uri.parse("market://details?id=" + packageName);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
							break;
						case 1:
							Intent intent1 = new Intent(Intent.ACTION_SEND);
							intent1.setType("text/plain");
							intent1.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
							intent1.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content) + " "
									+ getResources().getString(com.bytedance.R.string.app_name) +
									" \n https://play.google.com/store/apps/details?id=" + getPackageName());
							// Lets the user pick the app that shares the subject and text, which
							// include the Play Store link of this package.
							startActivity(Intent.createChooser(intent1, getResources().getString(R.string.title)));
							break;
						case 2:
							finish();
							break;
						case 3:
							Log.e(TAG, "##### show ad");
							// Shows an ad only if none has been shown yet or more than 20 ticks
							// have passed; codes 3 and 9 share this limit. For example, with
							// lastShowAd 30, count 45 skips the ad and count 51 shows it.
							if (count - lastShowAd > 20 || lastShowAd == 0) {
								showBetterMexicoMacro();
								lastShowAd = count;
							}
							break;
						case 6:
							Log.e(TAG, "##### show rate");
							break;
						case 7:
							Log.e(TAG, "##### show more");
							showBetterSure();
							break;
						case 8:
							Log.e(TAG, "##### show video ad");
							showVideo = true;
							break;
						case 9:
							if (count - lastShowAd > 20 || lastShowAd == 0) {
								showKnapsackAd();
								lastShowAd = count;
							}
							break;
						case 10:
							Log.e(TAG, "#####  ANDROID_MSG_SHOW_OFFWALL");
							break;
							// Does the same as code 0: it opens this app's store page.
							case 30:{
								String PkName = getPackageName();
								Uri uri2 = Uri.parse("market://details?id=" + PkName);
								Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
								startActivity(intent2);
							}
							break;
						case 35: {
							Log.e(TAG, "##### ANDROID_MSG_SHOW_START_AD");
							// Skipped when no instance is registered in CJni.wa_AlmostInvention.
							if (CJni.wa_AlmostInvention != null) {
								CJni.wa_AlmostInvention.showAdIfAvailable();
							}
						}
							break;
						case 201:
							loadCreate();
							Log.e(TAG, "#####  ANDROID_MSG_LOAD_ADS?????????????");
							// Loads an IronSource interstitial only when none is ready yet, so
							// that no second load starts.
							if (!IronSource.isInterstitialReady()) {
								IronSource.loadInterstitial();
							}
							loadAdmobAds();
							break;
						// Codes 51 to 89 map to buyItem(code - 50), so 51 buys item 1 and 89 buys
						// item 39.
						case 51:
							buyItem(1);
							break;
						case 52:
							buyItem(2);
							break;
						case 53:
							buyItem(3);
							break;
						case 54:
							buyItem(4);
							break;
						case 55:
							buyItem(5);
							break;
						case 56:
							buyItem(6);
							break;
						case 57:
							buyItem(7);
							break;
						case 58:
							buyItem(8);
							break;
						case 59:
							buyItem(9);
							break;
						case 60:
							buyItem(10);
							break;
						case 61:
							buyItem(11);
							break;
						case 62:
							buyItem(12);
							break;
						case 63:
							buyItem(13);
							break;
						case 64:
							buyItem(14);
							break;
						case 65:
							buyItem(15);
							break;
						case 66:
							buyItem(16);
							break;
						case 67:
							buyItem(17);
							break;
						case 68:
							buyItem(18);
							break;
						case 69:
							buyItem(19);
							break;
						case 70:
							buyItem(20);
							break;
						case 71:
							buyItem(21);
							break;
						case 72:
							buyItem(22);
							break;
						case 73:
							buyItem(23);
							break;
						case 74:
							buyItem(24);
							break;
						case 75:
							buyItem(25);
							break;
						case 76:
							buyItem(26);
							break;
						case 77:
							buyItem(27);
							break;
						case 78:
							buyItem(28);
							break;
						case 79:
							buyItem(29);
							break;
						case 80:
							buyItem(30);
							break;
						case 81:
							buyItem(31);
							break;
						case 82:
							buyItem(32);
							break;
						case 83:
							buyItem(33);
							break;
						case 84:
							buyItem(34);
							break;
						case 85:
							buyItem(35);
							break;
						case 86:
							buyItem(36);
							break;
						case 87:
							buyItem(37);
							break;
						case 88:
							buyItem(38);
							break;
						case 89:
							buyItem(39);
							break;
						default:
							// Extends the same mapping to codes 90 to 109, since what + 40 - 90
							// equals what - 50: 90 buys item 40 and 109 buys item 59. Any other
							// unknown code is ignored.
							if (msg.what >= 90 && msg.what <= 109) {
								buyItem(msg.what + 40 - 90);
							}
							break;
					}
				}
			} catch (Exception ex) {

			}
		}
	}


	/**
	 * Tick counter. Only the 20000 message increments it, and the ad limit uses it as its clock.
	 */
	int count = 0;
	/**
	 * Tick at which the last rate-limited ad was shown; 0 means none yet.
	 */
	int lastShowAd = 0;

	/**
	 * Set by message 8 and cleared by the next tick.
	 */
	boolean showVideo = false;
}
