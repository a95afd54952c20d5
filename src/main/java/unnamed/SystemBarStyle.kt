package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Stands for androidx.activity.SystemBarStyle: the scrim colours of one system bar in light and dark
 * mode, and how dark mode is detected.
 */
class SystemBarStyle(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean,
) {
    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}

/** Stands for SystemBarStyle's default dark-mode check: the configuration's night mode. */
object DarkThemeCheck {
    @JvmField
    val DETECT_DARK_MODE: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

/** Stands for androidx.activity.EdgeToEdge's default navigation bar scrims. */
object WindowSize {
    @JvmField
    val DEFAULT_LIGHT_SCRIM: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val DEFAULT_DARK_SCRIM: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** Stands for androidx.activity.setContent's layout parameters of the content view. */
object WrapLayoutParams {
    @JvmField
    val DEFAULT_LAYOUT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** Stands for androidx.activity's edge-to-edge set-up: draws behind the system bars with the given styles. */
abstract class StatusBarStyler {
    abstract fun apply(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )
}

/** Edge-to-edge from API 29: transparent bars, contrast left off for the status bar. */
class ModernStatusBarStyler : StatusBarStyler() {
    override fun apply(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        window.navigationBarColor = Color.TRANSPARENT
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.getScrim(navigationBarIsDark) != Color.TRANSPARENT
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

/** Edge-to-edge before API 29: the bars take the styles' scrim colours. */
class LegacyStatusBarStyler : StatusBarStyler() {
    override fun apply(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}
