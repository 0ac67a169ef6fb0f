package org.cocos2dx.cpp;

import android.app.Application;

/**
 * Creates the app open ad manager, which registers itself for activity and process lifecycle
 * events.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new escape_ancient(this);
    }
}
