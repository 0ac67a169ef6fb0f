package org.cocos2dx.cpp;

/**
 * Statics that Game, escape_ancient and the native side share.
 */
public class CJni {
    /**
     * The running Game. Tick 3 hands it to Cocos2dxHelper.init.
     */
    public static Game wa_Server;
    /**
     * The app open ad manager that saw the app come to the foreground. Command 35 shows its ad.
     */
    public static escape_ancient wa_AlmostInvention;
    public static int wa_DirtyAdGenerating = 0;
    public static int wa_StartExamDial = 0;
}
