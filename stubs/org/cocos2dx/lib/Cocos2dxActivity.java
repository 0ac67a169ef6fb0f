/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity: no engine or renderer here. It loads the
 * game's native stand-in (stubs/game.c) and puts the game view into the window.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.ViewGroup;

public class Cocos2dxActivity extends Activity {
    static {
        System.loadLibrary("game");
    }

    /**
     * Puts the game view into the window under the views already there, so a splash image added
     * before it stays on top.
     */
    public void init() {
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(onCreateView(), 0);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
