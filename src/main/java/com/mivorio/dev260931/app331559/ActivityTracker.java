/*
 * Writes one info line per lifecycle event under the tag ActivityTracker; it keeps no state, so
 * calls may come in any order and may repeat.
 */
package com.mivorio.dev260931.app331559;

import android.util.Log;

/**
 * Records each event the hub tells it in the Android log.
 */
public final class ActivityTracker {

    private static final String TAG = "ActivityTracker";

    void onStart() {
        Log.i(TAG, "onStart");
    }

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
}
