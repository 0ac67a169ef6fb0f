/*
 * Stand-in for the game's C++ side (the cocos2d-x game, not here). It implements Game's native
 * methods by writing one line each to android.util.Log under the tag "game", naming the method
 * and its argument, so a run or a test reads what reached the game.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

static void say_int(JNIEnv *env, const char *name, jint value) {
    char line[64];
    snprintf(line, sizeof line, "%s %d", name, (int) value);
    say(env, line);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoWatched(JNIEnv *env, jclass game, jstring platform) {
    const char *text = (*env)->GetStringUTFChars(env, platform, NULL);
    char line[256];
    snprintf(line, sizeof line, "sendVideoWatched %s", text);
    (*env)->ReleaseStringUTFChars(env, platform, text);
    say(env, line);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoStatus(JNIEnv *env, jclass game, jint isOk) {
    say_int(env, "sendVideoStatus", isOk);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendOfferwallStatus(JNIEnv *env, jclass game, jint isOk) {
    say_int(env, "sendOfferwallStatus", isOk);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyItemBought(JNIEnv *env, jclass game, jint k) {
    say_int(env, "notifyItemBought", k);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyOfferwallCoinsGot(JNIEnv *env, jclass game, jint k) {
    say_int(env, "notifyOfferwallCoinsGot", k);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyShowOurBigAd(JNIEnv *env, jclass game, jint type) {
    say_int(env, "notifyShowOurBigAd", type);
}
