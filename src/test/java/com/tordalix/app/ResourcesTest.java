/*
 * Checks under Robolectric that the app's name resolves through R.string.app_name and that the
 * package name is com.tordalix.app.
 */
package com.tordalix.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With a plain Application configured, Robolectric does not create the app's own Application class
 * for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appStringsResolveByTheIdsOfR() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("TordaLix", app.getString(R.string.app_name));
        assertEquals("com.tordalix.app", app.getPackageName());
    }
}
