/*
 * Sends an explicit broadcast to each of three receiver classes and checks each logs exactly one
 * line, tagged with its class name, naming the action.
 */
package com.mivorio.dev260931.app331559;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    @Test
    public void eachRegisteredReceiverLogsTheAction() {
        Application application = RuntimeEnvironment.getApplication();
        String[] receivers = {"ReceiverStubOne", "ReceiverStubTwo", "ReceiverStubThree"};
        for (String receiver : receivers) {
            // Clearing first keeps the previous receiver's log lines out of the count of one.
            ShadowLog.clear();
            application.sendBroadcast(new Intent("com.mivorio.dev260931.app331559.PING")
                    .setClassName(application, application.getPackageName() + "." + receiver));
            // Broadcasts are delivered on the main looper, so idling it runs onReceive before the
            // assertions read the log.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ShadowLog.getLogsForTag(receiver).size());
            assertEquals("onReceive: com.mivorio.dev260931.app331559.PING",
                    ShadowLog.getLogsForTag(receiver).get(0).msg);
        }
    }
}
