package com.tordalix.app.settings

import android.app.Application
import com.tordalix.app.AppStart
import com.tordalix.app.ui.ConnectionViewModel
import com.tordalix.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ColorScheme2
import unnamed.ThemeMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeSettingsTest {
    @Test
    fun themeModeSchemeAndDynamicColourAreKeptAcrossARestart() {
        BackendStandIn.shared()
        val app = RuntimeEnvironment.getApplication()
        AppStart.prepare(app)
        // The theme screen's picks (ActivityClickLambda 6, 7, 8) go to these setters.
        val vm = ConnectionViewModel(app)
        vm.setThemeMode(ThemeMode.LIGHT)
        vm.setColorScheme(ColorScheme2.SUNSET)
        vm.setDynamicColorEnabled(true)

        val restarted = ConnectionViewModel(app).uiState.value
        assertEquals(ThemeMode.LIGHT, restarted.themeMode)
        assertEquals(ColorScheme2.SUNSET, restarted.colorScheme)
        assertEquals(true, restarted.dynamicColorEnabled)
    }
}
