/*
 * Holds shared configuration as public static, non-final fields: ad and slot identifier strings,
 * an app key, integer settings and boolean flags. It has no methods, so other code reads and
 * reassigns these fields directly, and any value set at runtime lasts only as long as the process.
 */
package org.cocos2dx.cpp;

public class washroom_reasonable {
    /**
     * Same string as wa_InterstitialAdUnitId3; changing one does not change the other.
     */
    public static String id = "YOUR_ADMOB_UNIT_ID_1";
    public static String wa_Soso = "YOUR_TEST_DEVICE_ID";
    public static int wa_Reasonable = 0;
    public static int wa_Metre = 0;
    /**
     * Has no initializer, so Java gives it the default value 0 until something assigns it.
     */
    static public int wa_Engineer ;
    static public boolean wa_LinkerStep = true;
    public static String wa_IronSourceAppKey = "YOUR_APP_KEY";
    public static String wa_AliveEight = "YOUR_SLOT_ID_1";
    public static String wa_ShirtEnvironmentId = "YOUR_SLOT_ID_2";
    public static String wa_AngleExpressSnapshot = "YOUR_SLOT_ID_3";
    public static boolean wa_PayDataTheunitedstates = false;
    /**
     * Held as text rather than an int, so numeric use needs parsing, e.g. Integer.parseInt gives
     * 133.
     */
    public static String wa_Debug = "133";
    public static String wa_RewardedAdUnitId1 = "YOUR_ADMOB_UNIT_ID_2";
    public static boolean wa_RedEmpty = false;
    public static String wa_RewardedAdUnitId3 = "YOUR_ADMOB_UNIT_ID_3";
    public static String wa_InterstitialAdUnitId2 = "YOUR_ADMOB_UNIT_ID_4";
    public static String wa_AppOpenAdUnitId = "YOUR_ADMOB_UNIT_ID_5";
    public static String wa_RewardedAdUnitId2 = "YOUR_ADMOB_UNIT_ID_6";
    public static String wa_InterstitialAdUnitId3 = "YOUR_ADMOB_UNIT_ID_1";
    public static String wa_InterstitialAdUnitId1 = "YOUR_ADMOB_UNIT_ID_7";
    public static String wa_HamiltonianAssignmentId  = "YOUR_APP_ID";

    /**
     * These six strings start empty and keep that value until other code assigns them.
     */
    public static String  wa_Pixel = "";
    public static String  wa_Translate = "";
    public static String  wa_MadamKeep = "";
    public static String  wa_Cover = "";
    public static String  wa_MutexOff = "";
    public static String wa_MetaprogrammingWoman = "";
    public static int wa_Firmware = 1;

    public static int wa_Unwinding = 2;

    public static int wa_StartTimes = 0;
    public static boolean wa_Car = true ;

    public static String wa_ShutUml = "";
}
