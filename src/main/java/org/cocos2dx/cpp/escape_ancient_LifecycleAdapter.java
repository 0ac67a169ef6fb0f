/*
 * Forwards process lifecycle events to an escape_ancient receiver. Only a non-onAny ON_START
 * reaches its onStart; every other event, and every onAny call, returns without doing anything.
 */
package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter that forwards lifecycle events to escape_ancient.
 */
public class escape_ancient_LifecycleAdapter implements GeneratedAdapter  {

    final escape_ancient mReceiver;

    escape_ancient_LifecycleAdapter(escape_ancient receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always goes through; with a logger, onStart runs only if the
            // logger approves it.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
