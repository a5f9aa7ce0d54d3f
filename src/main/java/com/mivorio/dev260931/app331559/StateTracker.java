/*
 * Writes one info line per event under the tag StateTracker, back presses and stops included; it
 * keeps no state, so repeated or out-of-order calls each add a line.
 */
package com.mivorio.dev260931.app331559;

import android.util.Log;

/**
 * Records each event the hub tells it in the Android log.
 */
public final class StateTracker {

    private static final String TAG = "StateTracker";

    void onActivityResumed() {
        Log.i(TAG, "onActivityResumed");
    }

    void onEnd() {
        Log.i(TAG, "onEnd");
    }

    void onExit() {
        Log.i(TAG, "onExit");
    }

    void onActivityPaused() {
        Log.i(TAG, "onActivityPaused");
    }

    void onBackPressed() {
        Log.i(TAG, "onBackPressed");
    }

    void onActivityStopped() {
        Log.i(TAG, "onActivityStopped");
    }
}
