/*
 * Does nothing with a broadcast beyond the log line; a subclass that keeps this onReceive logs
 * with its own simple name as the tag.
 */
package com.mivorio.dev260931.app331559;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Logs the action of each broadcast it receives under the receiver's class name.
 */
public class BaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(getClass().getSimpleName(), "onReceive: " + intent.getAction());
    }
}
