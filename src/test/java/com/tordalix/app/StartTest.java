/*
 * Starts MainActivity as the app starts and checks that the main screen shows the information
 * card's label, taps that card and checks that the screen text changed, then presses Back and
 * requires the text to match the first reading exactly before finishing the activity.
 */
package com.tordalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 1: the app opens on the main screen, a screen switch works, Back returns. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class StartTest {
    private static String text(MainActivity activity) throws InterruptedException {
        // Each reading settles first, so all three readings are taken after StartApp.settle.
        StartApp.settle();
        return StartApp.screenText(activity.getWindow().getDecorView());
    }

    @Test
    public void opensOnMainScreenSwitchesAndGoesBack() throws Exception {
        StartApp.prepare();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String main = text(activity);
        assertTrue(main, main.contains(activity.getString(R.string.nav_info)));
        // The information card of the main screen opens screen 2.
        assertTrue(StartApp.click(activity.getWindow().getDecorView(), activity.getString(R.string.nav_info)));
        String info = text(activity);
        assertTrue(info, !info.equals(main));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The check is exact equality, so anything left over from screen 2 fails the test.
        assertEquals(main, text(activity));
        StartApp.finish(controller);
    }
}
