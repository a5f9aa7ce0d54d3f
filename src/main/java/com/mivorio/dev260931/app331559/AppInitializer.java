package com.mivorio.dev260931.app331559;

import android.app.Activity;

public final class AppInitializer {

    private AppInitializer() {
    }

    /**
     * Starts tracking the page's session, the step the other pages take with
     * SessionTracker.trackSession.
     */
    static void initialize(Activity activity) {
        SessionTracker.trackSession(activity);
    }
}
