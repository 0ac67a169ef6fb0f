package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class step_linker
{
    /**
     * Shared by all callers; getToast sets it and reset clears it.
     */
    private static Toast toast;

    /**
     * 显示 Toast
     *
     * @param text 显示的内容
     */
    public static void show(Context context, String text) {
        // Short duration is the default.
        show(context, text,  Toast.LENGTH_SHORT);
    }

    /**
     * 只记录消息日志，不实际显示 Toast
     */
    public static void show(Context context, String text,int duration) {
        Log.e("TToast","toast msg: " + text);
    }
    /**
     * 获得缓存的 Toast；context 为空时返回上一次创建的对象
     */
    private static Toast getToast(Context context) {
        if (context == null) {
            return toast;
        }
        // 这里需要使用 ApplicationContext 来进行上下文的传递
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return toast;
    }

    /**
     * 清除缓存的 Toast
     */
    public static void reset(){
        toast = null;
    }

}
