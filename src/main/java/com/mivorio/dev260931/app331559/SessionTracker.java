/*
 * Logs lifecycle events under the tag SessionTracker and mirrors the latest one in a flag that
 * isActive reads. The static trackSession logs the activity's full class name and touches no
 * instance.
 */
package com.mivorio.dev260931.app331559;

import android.app.Activity;
import android.util.Log;

/**
 * Records each event the hub tells it in the Android log, and keeps whether a session is open:
 * a start or a resume opens it; an end, an exit or a pause closes it.
 */
public final class SessionTracker {

    private static final String TAG = "SessionTracker";

    private boolean active;

    static void trackSession(Activity activity) {
        Log.i(TAG, "trackSession: " + activity.getClass().getName());
    }

    boolean isActive() {
        return active;
    }

    void onStart() {
        record("onStart", true);
    }

    void onActivityResumed() {
        record("onActivityResumed", true);
    }

    void onEnd() {
        record("onEnd", false);
    }

    void onExit() {
        record("onExit", false);
    }

    void onActivityPaused() {
        record("onActivityPaused", false);
    }

    /**
     * Every event overwrites the flag, so only the latest one counts: a pause after a resume
     * leaves it false.
     */
    private void record(String event, boolean open) {
        active = open;
        Log.i(TAG, event);
    }
}
