/*
 * Drives a single SessionTracker through its callbacks and checks that isActive turns true after
 * onStart or onActivityResumed and false after onEnd, onActivityPaused or onExit.
 */
package com.mivorio.dev260931.app331559;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {

    @Test
    public void startOrResumeOpensTheSessionAndEndExitOrPauseCloseIt() {
        SessionTracker tracker = new SessionTracker();
        assertFalse(tracker.isActive());
        tracker.onStart();
        assertTrue(tracker.isActive());
        tracker.onEnd();
        assertFalse(tracker.isActive());
        tracker.onActivityResumed();
        assertTrue(tracker.isActive());
        tracker.onActivityPaused();
        assertFalse(tracker.isActive());
        // Reopening first means the final assertion proves onExit itself closes the session.
        tracker.onStart();
        tracker.onExit();
        assertFalse(tracker.isActive());
    }
}
