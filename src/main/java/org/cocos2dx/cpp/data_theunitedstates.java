/*
 * Launcher splash activity. It shows the splash layout and loads the ad-free flag and launch count
 * from the "config" preferences. It opens Game after 200 ms and finishes itself after 3500 ms, so
 * only the game stays in the task. When it is only brought to the front of an existing task, it
 * finishes at once without starting anything.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import christmas.solitaire.free.games.R;

import java.util.Calendar;

public class data_theunitedstates extends Activity {

    public static boolean isGooglePlayServiceAvailable(final Context context) {
        return true;
    }

    StartGameHandler mHandler;
    FinishHandler finishHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int launchFlags = getIntent().getFlags();
        // Finish if this activity was only brought to the front of an existing task.
        if ((launchFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.splash);

        if (!isGooglePlayServiceAvailable(this)) {
            new AlertDialog.Builder(this).setTitle("Alert")
                    .setMessage("You need to install Google Play service")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
            return;
        }

        SharedPreferences pref = getSharedPreferences("config", MODE_PRIVATE);
        int stateVal = pref.getInt("no_ads", 0);
        // The ad-free flag is set only when the stored value is exactly 10000.
        if (stateVal == 10000) {
            washroom_reasonable.wa_PayDataTheunitedstates = true;
        }

        // The launch count defaults to 0 on the first run.
        washroom_reasonable.wa_StartTimes = pref.getInt("start_times", 0);
        Log.e("fff", "wa_Twelfth = " + washroom_reasonable.wa_StartTimes);
        Message m = new Message();
        m.what = 0;
        mHandler = new StartGameHandler();
        // Game starts 200 ms after creation, well before the finish handler fires.
        mHandler.sendMessageDelayed(m, 200);

        Message msg1 = new Message();
        msg1.what = 0;
        finishHandler = new FinishHandler();
        finishHandler.sendMessageDelayed(msg1, 3500);

        Calendar calendar = Calendar.getInstance();
        long curTimeMillis = calendar.getTimeInMillis();
        SharedPreferences.Editor edit = pref.edit();
        edit.putLong("start_time", curTimeMillis);
        // The launch count is written back plus one. For example, a stored 4 is read as 4 and
        // saved as 5.
        edit.commit();
        edit.putInt("start_times", washroom_reasonable.wa_StartTimes + 1);
        edit.commit();

    }

    class FinishHandler extends Handler {
        public FinishHandler() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the splash 3500 ms after creation, by which time Game has been started.
            finish();
        }
    }

    class StartGameHandler extends Handler {
        public StartGameHandler() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(data_theunitedstates.this, Game.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    }

    @Override
    public void onBackPressed() {

    }

}
