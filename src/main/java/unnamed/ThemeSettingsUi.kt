/*
 * Renders a scrollable settings page with a theme mode section, a colour scheme section whose rows
 * preview each scheme's colours, a dynamic colour switch on Android 12 and later, and a closing
 * info card. The screen keeps no state of its own. Current values arrive as parameters and every
 * tap only calls a callback, so the page changes only after the caller recomposes it with new
 * values. ThemeSettingsScreen and infoCard are the entry points, and each runs a private
 * composable on the Composer it is handed.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.SettingsBrightness
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/**
 * The theme settings screen (screen 1) in the compiled form MainActivity calls: the theme mode
 * (ThemeModeOptionContent rows), the colour scheme (ColorSchemeOptionContent rows), dynamic colour
 * and an info card. A pick goes to the callbacks (the view model's setters), which keep it.
 */
object ThemeSettingsUi {
    /**
     * Ignores the incoming changed value and passes a fixed 1 instead when it runs the content.
     */
    @JvmStatic
    fun ThemeSettingsScreen(
        themeMode: ThemeMode,
        colorScheme: ColorScheme2,
        dynamicColorEnabled: Boolean,
        onThemeModeChange: (Any?) -> Any?,
        onColorSchemeChange: (Any?) -> Any?,
        onDynamicColorChange: (Any?) -> Any?,
        onBack: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The lambda captures all the parameters, so it can be invoked with only a composer and a
        // flag.
        val content: @Composable () -> Unit = {
            ThemeSettingsContent(
                themeMode, colorScheme, dynamicColorEnabled, onThemeModeChange, onColorSchemeChange,
                onDynamicColorChange, onBack,
            )
        }
        // A @Composable () -> Unit compiles to a function of (Composer, Int), and this cast relies
        // on that to call it directly on the given composer.
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The card that says how themes apply (ComposeDispatchLambda kind 0). */
    @JvmStatic
    fun infoCard(composer: Composer, changed: Int) {
        // Same pattern as ThemeSettingsScreen, applied to the standalone info card.
        val content: @Composable () -> Unit = { ThemeInfoCard() }
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/**
 * TopAppBar is experimental in material3, which is why this opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ThemeSettingsContent(
    themeMode: ThemeMode,
    colorScheme: ColorScheme2,
    dynamicColorEnabled: Boolean,
    onThemeModeChange: (Any?) -> Any?,
    onColorSchemeChange: (Any?) -> Any?,
    onDynamicColorChange: (Any?) -> Any?,
    onBack: () -> Any?,
) {
    // The Scaffold's inner padding is applied before the scroll so the content starts below the
    // top bar. The second 16.dp padding sits inside the scrolled area.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposeLambdas.a.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = { onBack() }) { ComposeLambdas.b.invoke(currentComposer, 0) } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SectionTitle(stringResource(R.string.theme_mode_section))
            Card(modifier = Modifier.fillMaxWidth()) {
                // Rows follow ThemeMode declaration order. Because the when below has no else
                // branch, a new mode will not compile until it has an icon and strings.
                for (mode in ThemeMode.entries) {
                    val (icon, label, description) = when (mode) {
                        ThemeMode.LIGHT -> Triple(Icons.Filled.LightMode, R.string.theme_mode_light, R.string.theme_mode_light_desc)
                        ThemeMode.DARK -> Triple(Icons.Filled.DarkMode, R.string.theme_mode_dark, R.string.theme_mode_dark_desc)
                        ThemeMode.SYSTEM -> Triple(Icons.Filled.SettingsBrightness, R.string.theme_mode_system, R.string.theme_mode_system_desc)
                    }
                    // Making the whole row selectable with the RadioButton role makes it the tap
                    // target. Exactly one row is selected, the one equal to themeMode.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .selectable(selected = mode == themeMode, role = Role.RadioButton, onClick = { onThemeModeChange(mode) }),
                    ) {
                        // ThemeModeOptionContent only receives the selected state; the row's
                        // selectable modifier handles the click.
                        ThemeModeOptionContent(icon, mode == themeMode, stringResource(label), stringResource(description))
                    }
                }
            }
            SectionTitle(stringResource(R.string.color_scheme_section))
            Card(modifier = Modifier.fillMaxWidth()) {
                // Previews use the shade that matches the chosen mode, and SYSTEM follows the
                // device setting. For example, DARK gives dark previews even on a device in light
                // mode.
                val dark = when (themeMode) {
                    ThemeMode.LIGHT -> false
                    ThemeMode.DARK -> true
                    ThemeMode.SYSTEM -> isSystemInDarkTheme()
                }
                // There is one row per ColorScheme2 entry, each built from AppTheme.schemeColors
                // for that scheme in the computed shade.
                for (scheme in ColorScheme2.entries) {
                    val colors = AppTheme.schemeColors(scheme, dark)
                    val (name, description) = when (scheme) {
                        ColorScheme2.EARTH_TONES -> R.string.color_scheme_earth_tones to R.string.color_scheme_earth_tones_desc
                        ColorScheme2.PREMIUM_PURPLE -> R.string.color_scheme_premium_purple to R.string.color_scheme_premium_purple_desc
                        ColorScheme2.BLUE_OCEAN -> R.string.color_scheme_blue_ocean to R.string.color_scheme_blue_ocean_desc
                        ColorScheme2.SUNSET -> R.string.color_scheme_sunset to R.string.color_scheme_sunset_desc
                        ColorScheme2.SLATE -> R.string.color_scheme_slate to R.string.color_scheme_slate_desc
                        ColorScheme2.NEUTRAL -> R.string.color_scheme_neutral to R.string.color_scheme_neutral_desc
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .selectable(selected = scheme == colorScheme, role = Role.RadioButton, onClick = { onColorSchemeChange(scheme) }),
                    ) {
                        // Of the scheme's colours, only primary, secondary and tertiary are passed
                        // as the preview.
                        ColorSchemeOptionContent(
                            scheme == colorScheme, colors.primary, colors.secondary, colors.tertiary,
                            stringResource(name), stringResource(description),
                        )
                    }
                }
            }
            // Wallpaper colours exist from Android 12 on; AppTheme uses them only there.
            if (Build.VERSION.SDK_INT >= 31) {
                SectionTitle(stringResource(R.string.dynamic_color_section))
                Card(modifier = Modifier.fillMaxWidth()) {
                    // The toggleable modifier on the whole row carries the click and the Switch
                    // role. The Switch's onCheckedChange is null, so it only displays the state
                    // and is not a second click target.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .toggleable(value = dynamicColorEnabled, role = Role.Switch, onValueChange = { onDynamicColorChange(it) })
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the text column all the width left beside the switch.
                        Column(Modifier.weight(1f)) {
                            Text(stringResource(R.string.dynamic_color_title), style = MaterialTheme.typography.titleSmall)
                            Text(stringResource(R.string.dynamic_color_desc), style = MaterialTheme.typography.bodySmall)
                        }
                        Switch(checked = dynamicColorEnabled, onCheckedChange = null)
                    }
                }
            }
            // The info card ends the page in every case, including below API 31 where the dynamic
            // colour section is absent.
            ThemeInfoCard()
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    // The colour is read from MaterialTheme during composition, so headers take whatever scheme is
    // in force around this screen.
    Text(text, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
}

/**
 * Both the settings page and ThemeSettingsUi.infoCard use this card, so the two show the same
 * content.
 */
@Composable
private fun ThemeInfoCard() {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // ComposeLambdas.c comes first in the row, 12.dp from the text column.
            ComposeLambdas.c.invoke(currentComposer, 0)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(R.string.theme_info_title), style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.theme_info_desc), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
