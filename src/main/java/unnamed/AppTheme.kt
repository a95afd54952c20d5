/*
 * Builds the app's Material 3 theme and lets screens read the current colours and text styles. The
 * AppTheme composable works out light or dark from ThemeMode, then uses the system's dynamic
 * colours on API 31 and up when enabled, and otherwise builds a scheme from the three seed colours
 * of the chosen ColorScheme2. The AppTheme object's composer-taking functions read MaterialTheme
 * inside the caller's composition through read, and wrap the result in AppColorScheme, AppColors
 * or AppTypography. They return the chosen theme only when called inside content under AppTheme.
 * AppTypography copies all fifteen Typography styles and adds alias and letter names.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle

/**
 * The app theme: Material 3 with the colours of the chosen [ColorScheme2] in light or dark, or the
 * system's dynamic colours when enabled (Android 12 and later).
 */
@Composable
fun AppTheme(
    themeMode: ThemeMode,
    colorScheme: ColorScheme2,
    dynamicColorEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    // SYSTEM asks isSystemInDarkTheme, so it follows the device setting each time this recomposes;
    // LIGHT and DARK ignore the device.
    val dark = when (themeMode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // Dynamic colour needs API 31. On older devices, or when it is off, the seed scheme is used
    // even if dynamicColorEnabled is true.
    val scheme = if (dynamicColorEnabled && Build.VERSION.SDK_INT >= 31) {
        val context = LocalContext.current
        if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        AppTheme.schemeColors(colorScheme, dark)
    }
    // Typography() is the Material default, so only the colours change between themes.
    MaterialTheme(colorScheme = scheme, typography = Typography(), content = content)
}

/**
 * The theme's colours and text styles under the names the screens read: Kotlin callers through the
 * composable properties, compiled-form callers through the functions taking the composer (section 4
 * of CONVENTIONS.md). Letters are the Material 3 ColorScheme / Typography members in declaration order.
 */
object AppTheme {
    /** Primary, secondary and tertiary colours of each scheme. */
    private fun seeds(scheme: ColorScheme2): Triple<Long, Long, Long> = when (scheme) {
        ColorScheme2.EARTH_TONES -> Triple(0xFF8D6E4AL, 0xFF6F7D4FL, 0xFFB5835AL)
        ColorScheme2.PREMIUM_PURPLE -> Triple(0xFF7E57C2L, 0xFFB388FFL, 0xFFE1A43BL)
        ColorScheme2.BLUE_OCEAN -> Triple(0xFF1E6FB8L, 0xFF2A9D8FL, 0xFF5C7CFAL)
        ColorScheme2.SUNSET -> Triple(0xFFE0603AL, 0xFFF2A541L, 0xFFC2416BL)
        ColorScheme2.SLATE -> Triple(0xFF4A5D73L, 0xFF6B7B8CL, 0xFF8A6FA8L)
        ColorScheme2.NEUTRAL -> Triple(0xFF5F5F5FL, 0xFF7A7A7AL, 0xFF8C8C8CL)
    }

    /** The Material colour scheme of [scheme] in light or dark. */
    @JvmStatic
    fun schemeColors(scheme: ColorScheme2, dark: Boolean): ColorScheme {
        // Worked example: BLUE_OCEAN in dark gives primary Color(0xFF1E6FB8) and a
        // primaryContainer of that colour at 35% alpha; in light the containers use 16%. Colour
        // roles not set here keep the defaults of darkColorScheme or lightColorScheme.
        val (p, s, t) = seeds(scheme)
        val primary = Color(p)
        val secondary = Color(s)
        val tertiary = Color(t)
        return if (dark) {
            darkColorScheme(
                primary = primary, secondary = secondary, tertiary = tertiary,
                primaryContainer = primary.copy(alpha = 0.35f), onPrimaryContainer = Color(0xFFF1ECF7),
                secondaryContainer = secondary.copy(alpha = 0.35f), tertiaryContainer = tertiary.copy(alpha = 0.35f),
            )
        } else {
            lightColorScheme(
                primary = primary, secondary = secondary, tertiary = tertiary,
                primaryContainer = primary.copy(alpha = 0.16f), onPrimaryContainer = Color(0xFF1D1B20),
                secondaryContainer = secondary.copy(alpha = 0.16f), tertiaryContainer = tertiary.copy(alpha = 0.16f),
            )
        }
    }

    /**
     * Runs value inside the caller's composition by invoking a composable lambda as (Composer,
     * Int) and catching its return in a local. The cast back to T assumes value ran and returned
     * during that call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(composer: Composer, value: @Composable () -> T): T {
        var result: Any? = null
        val content: @Composable () -> Unit = { result = value() }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return result as T
    }

    /**
     * The JVM names keep these composable getters apart from the getColors and getTypography
     * functions declared below.
     */
    val colors: ColorScheme
        @Composable @JvmName("currentColors") get() = MaterialTheme.colorScheme

    val typography: Typography
        @Composable @JvmName("currentTypography") get() = MaterialTheme.typography

    /**
     * Builds an AppColors from the colour scheme read now; getColors below is the same call under
     * another name.
     */
    @JvmStatic
    fun colors(composer: Composer): AppColors = AppColors(colorScheme(composer))

    @JvmStatic
    fun getColors(composer: Composer): AppColors = colors(composer)

    @JvmStatic
    fun colorScheme(composer: Composer): AppColorScheme = read(composer) { AppColorScheme(MaterialTheme.colorScheme) }

    /**
     * The changed argument is not used; the styles come from whatever MaterialTheme provides at
     * the call site.
     */
    @JvmStatic
    fun typography(composer: Composer, changed: Int): AppTypography = read(composer) { AppTypography(MaterialTheme.typography) }

    @JvmStatic
    fun getTypography(composer: Composer, changed: Int): AppTypography = typography(composer, changed)

    /** The screen background: the scheme's background colour. */
    @JvmStatic
    fun backgroundStyle(composer: Composer): Brush = SolidColor(Color(colorScheme(composer).background.toULong()))

    /**
     * Paints the brush behind the modifier's content; backgroundStyle supplies one in the scheme's
     * background colour.
     */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}

/** The theme's text styles; letters a to o are the Typography members in order. */
class AppTypography(typography: Typography) {
    /**
     * Each style is copied once when the instance is built, so an instance does not follow later
     * theme changes; read typography(composer, changed) again to get the current styles.
     */
    @JvmField val displayLarge: TextStyle = typography.displayLarge
    @JvmField val displayMedium: TextStyle = typography.displayMedium
    @JvmField val displaySmall: TextStyle = typography.displaySmall
    @JvmField val headlineLarge: TextStyle = typography.headlineLarge
    @JvmField val headlineMedium: TextStyle = typography.headlineMedium
    @JvmField val headlineSmall: TextStyle = typography.headlineSmall
    @JvmField val titleLarge: TextStyle = typography.titleLarge
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val titleSmall: TextStyle = typography.titleSmall
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val labelMedium: TextStyle = typography.labelMedium
    @JvmField val labelSmall: TextStyle = typography.labelSmall

    /** Heading styles under the names of older callers. */
    @JvmField val h6: TextStyle = titleLarge
    /**
     * The alias names point at the same TextStyle instances as the Material names, so they always
     * match.
     */
    @JvmField val title: TextStyle = titleMedium
    @JvmField val titleStyle: TextStyle = titleMedium
    @JvmField val bodyStyle: TextStyle = bodyMedium

    /** A name in a card's header. */
    @JvmField val nameStyle: TextStyle = titleMedium

    /** A price's currency symbol. */
    @JvmField val symbolStyle: TextStyle = titleMedium
    @JvmField val buttonTextStyle: TextStyle = labelLarge
    @JvmField val labelStyle: TextStyle = labelLarge

    /**
     * The letters a to o are the fifteen Typography styles in declaration order, from displayLarge
     * to labelSmall.
     */
    @JvmField val a: TextStyle = displayLarge
    @JvmField val b: TextStyle = displayMedium
    @JvmField val c: TextStyle = displaySmall
    @JvmField val d: TextStyle = headlineLarge
    @JvmField val e: TextStyle = headlineMedium
    @JvmField val f: TextStyle = headlineSmall
    @JvmField val g: TextStyle = titleLarge
    @JvmField val h: TextStyle = titleMedium
    @JvmField val i: TextStyle = titleSmall
    @JvmField val j: TextStyle = bodyLarge
    @JvmField val k: TextStyle = bodyMedium
    @JvmField val l: TextStyle = bodySmall
    @JvmField val m: TextStyle = labelLarge
    @JvmField val n: TextStyle = labelMedium
    @JvmField val o: TextStyle = labelSmall
}
