/*
 * Checks that theme choices made on the theme screen survive an activity restart. The test taps
 * light mode, the sunset scheme and the dynamic colour title, then destroys the first activity. It
 * starts a second one through Screens and reads the three settings from its ConnectionViewModel
 * state. Finally it checks that the same rows show as selected on screen.
 */
package com.tordalix.app.settings

import com.tordalix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ColorScheme2
import unnamed.ThemeMode

/** Job 24: theme mode, colour scheme and dynamic colour, picked on screen 1 and kept across a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ThemeSettingsTest {
    @After
    fun tearDown() = Screens.finish()

    @Test
    fun pickedThemeIsAppliedAndKeptAcrossARestart() {
        val first = Screens.start()
        val activity = first.get()
        Screens.click(activity, activity.getString(R.string.nav_theme))
        Screens.click(activity, activity.getString(R.string.theme_mode_light))
        Screens.click(activity, activity.getString(R.string.color_scheme_sunset))
        // Tapping the title turns dynamic colour on, which the restarted state must report as
        // true.
        Screens.click(activity, activity.getString(R.string.dynamic_color_title))
        // The first activity is paused, stopped and destroyed before the second starts, so the
        // values below come from a new activity.
        first.pause().stop().destroy()

        val restarted = Screens.start().get()
        val ui = restarted.connectionViewModel.uiState.value
        assertEquals(Triple(ThemeMode.LIGHT, ColorScheme2.SUNSET, true), Triple(ui.themeMode, ui.colorScheme, ui.dynamicColorEnabled))
        Screens.click(restarted, restarted.getString(R.string.nav_theme))
        // Screens.selected climbs from the label to the nearest node with a Selected property, so
        // this checks the row itself.
        assertTrue(Screens.selected(restarted, restarted.getString(R.string.theme_mode_light)))
        assertTrue(Screens.selected(restarted, restarted.getString(R.string.color_scheme_sunset)))
    }
}
