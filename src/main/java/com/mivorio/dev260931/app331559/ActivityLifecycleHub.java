/*
 * Fans lifecycle notifications out to four tracker objects held in static fields, each built once
 * when the class is initialized. Each package-private hook calls a fixed subset of the trackers in
 * a fixed order. The public status queries return false without using any tracker result.
 */
package com.mivorio.dev260931.app331559;

import android.app.Activity;

public final class ActivityLifecycleHub {

    private static SessionTracker sessionTracker;
    private static ActivityTracker activityTracker;
    private static StateTracker stateTracker;
    private static EventTracker eventTracker;

    static {
        sessionTracker = new SessionTracker();
        activityTracker = new ActivityTracker();
        stateTracker = new StateTracker();
        eventTracker = new EventTracker();
    }

    public static boolean isReady() {
        sessionTracker.isActive();
        sessionTracker.isActive();
        return false;
    }

    public static boolean isBlocked() {
        sessionTracker.isActive();
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void reset() {
    }

    static void onEnd() {
        activityTracker.onEnd();
        sessionTracker.onEnd();
        stateTracker.onEnd();
        eventTracker.onEnd();
    }

    /**
     * A start notifies only the activity and session trackers.
     */
    static void onStart() {
        activityTracker.onStart();
        sessionTracker.onStart();
    }

    static void onExit() {
        activityTracker.onExit();
        sessionTracker.onExit();
        stateTracker.onExit();
        eventTracker.onExit();
    }

    /**
     * Pause reaches the state and event trackers before the session and activity trackers, the
     * reverse of the order used on resume.
     */
    static void onActivityPaused() {
        stateTracker.onActivityPaused();
        eventTracker.onActivityPaused();
        sessionTracker.onActivityPaused();
        activityTracker.onActivityPaused();
    }

    /**
     * The activity argument is not passed on, and only the state and event trackers are notified.
     */
    static void onBackPressed(Activity activity) {
        stateTracker.onBackPressed();
        eventTracker.onBackPressed();
    }

    static void onActivityStopped() {
        stateTracker.onActivityStopped();
        eventTracker.onActivityStopped();
    }

    static void onActivityResumed(Activity activity) {
        activityTracker.onActivityResumed();
        sessionTracker.onActivityResumed();
        stateTracker.onActivityResumed();
        eventTracker.onActivityResumed();
    }
}
