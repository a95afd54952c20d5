package com.tordalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import com.tordalix.app.settings.FirebaseOnDevice;
import com.tordalix.standin.BackendStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: the app opens on the main screen, a screen switch works, Back returns. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static String text(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        return StartApp.screenText(activity.getWindow().getDecorView());
    }

    @Test
    public void opensOnMainScreenSwitchesAndGoesBack() {
        BackendStandIn.shared();
        new FirebaseOnDevice(RuntimeEnvironment.getApplication());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(activity -> {
                String main = text(activity);
                assertTrue(main, main.contains(activity.getString(R.string.nav_info)));
                // The information card of the main screen opens screen 2.
                assertTrue(StartApp.click(activity.getWindow().getDecorView(), activity.getString(R.string.nav_info)));
                String info = text(activity);
                assertTrue(info, !info.equals(main));
                activity.getOnBackPressedDispatcher().onBackPressed();
                assertEquals(main, text(activity));
            });
        }
    }
}
