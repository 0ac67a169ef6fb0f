package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the Android system's part for the app in Robolectric, and no more: installs the
 * manifest's InitializationProvider, launches the launcher activity, runs the main looper and
 * starts each activity that the app asks for.
 */
final class AppHost {
    static final String AUTHORITY = "christmas.solitaire.free.games.androidx-startup";

    final Application app = RuntimeEnvironment.getApplication();
    final List<Activity> activities = new ArrayList<>();
    final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    AppHost() {
        Robolectric.setupContentProvider(InitializationProvider.class, AUTHORITY);
    }

    /** Launches the manifest's launcher activity. */
    Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            activities.add(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for this much app time, starting the activities asked for. */
    void run(long millis) {
        for (long ran = 0; ran < millis; ran += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
        }
    }

    /** Runs Game's tick loop until Game has seen this many ticks. */
    void tickTo(Game game, int tick) {
        while (game.count < tick) {
            run(100);
        }
    }

    /** The preferences where the app keeps its launch count and paid state. */
    SharedPreferences config() {
        return app.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Sends a command from the game and runs it. */
    static void command(Game game, int code) {
        game.cppMsgSendToJava(code);
        idle();
    }

    /** Runs what is due on the main looper now, without moving the clock. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many lines the app logged under the tag that contain the text. */
    static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    /** Launches the app and runs it until Game has started. */
    Game startGame() {
        launch();
        run(300);
        return (Game) activities.get(activities.size() - 1);
    }
}
