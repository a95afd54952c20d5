/*
 * Runs one of thirty small composable bodies, chosen by the index given at construction, each time
 * invoke is called with a Composer and an Int of change flags. Every body first checks whether the
 * composer may skip it, then, when tracing is active, wraps its work in a trace section. Most
 * bodies look up one string resource through the composer and pass it, with the composer, to
 * TextComponent.Text, IconComponent.Icon or ScaffoldComponent.Scaffold; a few first read theme
 * colours or typography from the composition. Index 28 is handed to the private loginEmailLabel,
 * and index 20 is the only body that creates layout nodes itself, a padded row holding an icon and
 * a two-line column. The object keeps no state besides index, so one instance can be invoked on
 * every recomposition, and each call returns Unit. The file-level Suppress lets the code use
 * members and opt-in APIs that Kotlin would otherwise reject as invisible or not opted in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.foundation.layout.padding
import unnamed.ComposablesKt
import androidx.compose.runtime.Composer
import unnamed.ComposerKt
import unnamed.compose.SkippableUpdater
import unnamed.compose.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import unnamed.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

class ComposableSingleton(@JvmField val index: Int) : ComposableLambda2 {

    /**
     * Body for index 28, kept in its own method. Both casts run before anything else, so a p1 that
     * is not a Composer, or a p2 that is null or not an Int, throws before any content is emitted.
     * It returns Unit whether it skipped or composed.
     */
    private fun loginEmailLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 3) == 2 && composer.skipping) {
            // skipToGroupEnd leaves the content emitted for this group on an earlier pass in place
            // instead of running the body again.
            composer.skipToGroupEnd()
        } else {
            // traceEventStart here and traceEventEnd below are guarded by the same
            // isTraceInProgress test, so within one call either both run or neither does, and
            // changed is passed along with the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1809038318, changed, -1,
                    "com.tordalix.app.ui.ComposableSingletons\$UsageStatsScreenKt.lambda\$1809038318.<anonymous> (UsageStatsScreen.kt:432)"
                )
            }
            // Looks up R.string.login_email_label through the composer and passes it as the first
            // argument of TextComponent.Text; every other argument is a fixed value, matching the
            // other plain label bodies.
            TextComponent.Text(
                StringResources_androidKt.stringResource(R.string.login_email_label, composer, 0),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        // Returning Unit lets the index 28 branch in invoke return this result unchanged.
        return Unit
    }

    /**
     * Dispatches on index. The when has no fallthrough, so exactly one body runs per call. Any
     * index other than 0 through 28, including a negative one, reaches the else body at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // changed and 3 keeps only the two low bits. For example, changed = 2 or 6 gives
                // 2, so the body is skipped when composer.skipping is true. changed = 0, 1 or 3
                // gives another value, so the body runs even if the composer could skip.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1391031108, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$RegistrationScreenKt.lambda\$-1391031108.<anonymous> (RegistrationScreen.kt:267)"
                        )
                    }
                    // Index 0 passes the text of R.string.registration_name_label to
                    // TextComponent.Text, with default values in every other position.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.registration_name_label, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            947789275, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$RegistrationScreenKt.lambda\$947789275.<anonymous> (RegistrationScreen.kt:268)"
                        )
                    }
                    // Index 1 is the same label pattern with R.string.registration_name_hint, so
                    // the text is read again from resources on every pass that is not skipped.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.registration_name_hint, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -108854861, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$RegistrationScreenKt.lambda\$-108854861.<anonymous> (RegistrationScreen.kt:432)"
                        )
                    }
                    // Index 2 emits R.string.email_conflict_title through the same Text call; no
                    // colour or style is set here, so any styling comes from whatever Text does
                    // with its default arguments.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.email_conflict_title, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1394095650, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$RegistrationScreenKt.lambda\$-1394095650.<anonymous> (RegistrationScreen.kt:91)"
                        )
                    }
                    // Index 3 emits no string of its own. It passes Image2.content as the first
                    // argument of ScaffoldComponent.Scaffold, nulls for the next five, then the
                    // composer and the Ints 6 and 126.
                    ScaffoldComponent.Scaffold(Image2.content, null, null, null, null, null, composer, 6, 126)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            256383427, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$RegistrationScreenKt.lambda\$256383427.<anonymous> (RegistrationScreen.kt:153)"
                        )
                    }
                    // Index 4 passes R.string.registration_email_label to Text with the same fixed
                    // trailing Ints as the other plain labels.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.registration_email_label, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2135910050, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$RegistrationScreenKt.lambda\$2135910050.<anonymous> (RegistrationScreen.kt:154)"
                        )
                    }
                    // Index 5 emits R.string.registration_email_hint; it pairs with index 4 in the
                    // same way that index 1 pairs with index 0.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.registration_email_hint, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -991524678, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$RegistrationScreenKt.lambda\$-991524678.<anonymous> (RegistrationScreen.kt:181)"
                        )
                    }
                    // Index 6 emits R.string.registration_password_label, again with no colour,
                    // weight or style override.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.registration_password_label, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1378366364, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$ResetPasswordScreenKt.lambda\$-1378366364.<anonymous> (ResetPasswordScreen.kt:70)"
                        )
                    }
                    // Index 7 emits R.string.password_reset_new_password_title as plain text.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.password_reset_new_password_title, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -977724512, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$ResetPasswordScreenKt.lambda\$-977724512.<anonymous> (ResetPasswordScreen.kt:69)"
                        )
                    }
                    // Index 8 has the same Scaffold shape as index 3 but passes Refresh.content as
                    // the first argument.
                    ScaffoldComponent.Scaffold(Refresh.content, null, null, null, null, null, composer, 6, 126)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -88615547, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$ResetPasswordScreenKt.lambda\$-88615547.<anonymous> (ResetPasswordScreen.kt:123)"
                        )
                    }
                    // Index 9 emits R.string.password_reset_new_password_label.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.password_reset_new_password_label, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1905716612, changed, -1,
                            "com.tordalix.app.ui.auth.ComposableSingletons\$ResetPasswordScreenKt.lambda\$-1905716612.<anonymous> (ResetPasswordScreen.kt:164)"
                        )
                    }
                    // Index 10 emits R.string.password_reset_confirm_label; apart from the
                    // resource, nothing separates it from index 9.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.password_reset_confirm_label, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            828239016, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$ServerSelectionScreenKt.lambda\$828239016.<anonymous> (ServerSelectionScreen.kt:111)"
                        )
                    }
                    // Index 11 emits R.string.search_servers as plain text.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.search_servers, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            467779305, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$ServerSelectionScreenKt.lambda\$467779305.<anonymous> (ServerSelectionScreen.kt:113)"
                        )
                    }
                    // Index 12 shows Search.icon() with a null content description and no tint,
                    // passing 48 and 12 as the trailing Ints instead of the 0 and 12 used by the
                    // icons that do carry a description.
                    IconComponent.Icon(Search.icon(), null, null, 0L, composer, 48, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -76967949, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$SubscriptionScreenKt.lambda\$-76967949.<anonymous> (SubscriptionScreen.kt:131)"
                        )
                    }
                    // Index 13 emits R.string.subscription_title.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.subscription_title, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1334604526, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$SubscriptionScreenKt.lambda\$-1334604526.<anonymous> (SubscriptionScreen.kt:134)"
                        )
                    }
                    // Index 14 pairs ArrowBack.icon() with the text of R.string.back as the second
                    // argument, so this icon carries a description while its tint stays at the
                    // default 0L.
                    IconComponent.Icon(
                        ArrowBack.icon(),
                        StringResources_androidKt.stringResource(R.string.back, composer, 0),
                        null, 0L, composer, 0, 12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1508465697, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$SubscriptionScreenKt.lambda\$1508465697.<anonymous> (SubscriptionScreen.kt:142)"
                        )
                    }
                    // Index 15 pairs History.icon() with R.string.payment_history_title as its
                    // description, in the same argument layout as index 14.
                    IconComponent.Icon(
                        History.icon(),
                        StringResources_androidKt.stringResource(R.string.payment_history_title, composer, 0),
                        null, 0L, composer, 0, 12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            568008619, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$SubscriptionScreenKt.lambda\$568008619.<anonymous> (SubscriptionScreen.kt:581)"
                        )
                    }
                    // The resource string is read before the colour scheme so that both lookups
                    // happen inside the outer trace section.
                    val text = StringResources_androidKt.stringResource(R.string.subscription_promo_applied, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace section is nested inside the outer one and is closed before
                        // Text is called, so the start and end calls stay properly nested.
                        ComposerKt.traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)"
                        )
                    }
                    // consume reads the current value of ThemeColorLocals.localColors from the
                    // composition, so the text follows whatever colours are provided higher up the
                    // tree at the time of composition.
                    val colors = composer.consume(ThemeColorLocals.localColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // Index 16 differs from the plain labels only by passing colors.primary as the
                    // third argument and 131066 as the last Int.
                    TextComponent.Text(
                        text, null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131066
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            618352865, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$SubscriptionScreenKt.lambda\$618352865.<anonymous> (SubscriptionScreen.kt:573)"
                        )
                    }
                    // Index 17 emits R.string.subscription_promo_placeholder without the primary
                    // colour that index 16 uses.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.subscription_promo_placeholder, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1028105347, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$ThemeSettingsScreenKt.lambda\$-1028105347.<anonymous> (ThemeSettingsScreen.kt:47)"
                        )
                    }
                    // Index 18 emits R.string.theme_settings_title.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.theme_settings_title, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1737628991, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$ThemeSettingsScreenKt.lambda\$-1737628991.<anonymous> (ThemeSettingsScreen.kt:46)"
                        )
                    }
                    // Index 19 has the same Scaffold shape as indexes 3 and 8, with Theme.content
                    // as its first argument.
                    ScaffoldComponent.Scaffold(Theme.content, null, null, null, null, null, composer, 6, 126)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // changedFlags is the constant 0 passed to both materializers below, so neither
                // the row's nor the column's modifier receives change information from this call.
                val changedFlags = 0
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2003875354, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$ThemeSettingsScreenKt.lambda\$2003875354.<anonymous> (ThemeSettingsScreen.kt:431)"
                        )
                    }
                    // Row: icon followed by a column with the title and the description
                    val modifierCompanion = Modifier
                    // Only the row gets 16.dp padding; the column below is materialized from the
                    // bare Modifier companion and adds no padding of its own.
                    val modifier = modifierCompanion.padding(16.dp)
                    val arrangement = LayoutArrangement.instance
                    // 12 is the spacing passed for the row's children (the icon and the column);
                    // the column below uses 4 between the title and the description.
                    val rowArrangement = LayoutHelpers.spacedBy(12, arrangement, composer, 693286680)
                    val alignment = Alignment
                    // The row's measure policy receives Alignment.Top as the vertical alignment of
                    // its children, together with the spaced arrangement built above.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, alignment.Top, composer, 6)
                    // Opens the replaceable group that wraps the row node; it is one of the groups
                    // closed by the endReplaceableGroup calls at the end of this branch.
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and composition-local map are read before the node starts, so
                    // they describe this position in the composition; both are written onto the
                    // node after it exists.
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val rowNodeConstructor = nodeCompanion.Constructor
                    val rowMaterializer = LayoutKt.modifierMaterializerOf(modifier)
                    // A null applier leaves nothing to attach nodes to, so invalidApplier is
                    // called before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // After startReusableNode, inserting is true only when this position is new:
                    // the first pass creates the node with the constructor, and later passes call
                    // useNode to keep the existing node rather than building a second one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowNodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.constructor_impl wraps the composer, and setNodeProperties receives
                    // the row policy and the local map read above; its result is passed on to
                    // setCompositeKeyHash.
                    val rowComposer = Updater.constructor_impl(composer)
                    val rowSetKeyHash = LayoutHelpers.setNodeProperties(nodeCompanion, rowComposer, rowPolicy, rowComposer, rowLocalMap)
                    // The key hash is written only when the node is new or when the remembered
                    // value differs. For example, on a recomposition where rowKeyHash equals
                    // rowComposer.rememberedValue(), setCompositeKeyHash is not called.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        LayoutHelpers.setCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, rowSetKeyHash)
                    }
                    // The row modifier is applied through a SkippableUpdater after the node exists
                    // and before any child is emitted, so the padding belongs to the row and not
                    // to its children.
                    rowMaterializer.invoke(
                        SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer,
                        changedFlags
                    )
                    // Opens the group holding the row's children; the icon is emitted first and
                    // the column second, which fixes their order in the row.
                    composer.startReplaceableGroup(2058660585)
                    // The icon has no content description and is tinted with onPrimaryContainer
                    // from AppTheme.colors, the same colour the title uses.
                    IconComponent.Icon(
                        ThemeInfoIcon.icon(), null, null, AppTheme.colors(composer).onPrimaryContainer,
                        composer, 48, 4
                    )
                    // The column policy is built while the row node is still open, which makes the
                    // column a child of the row; its items are spaced by 4.
                    val columnPolicy = LayoutHelpers.measurePolicy(
                        alignment, LayoutHelpers.spacedBy(4, arrangement, composer, -483455358), composer, 6,
                        -1323940314
                    )
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnNodeConstructor = nodeCompanion.Constructor
                    val columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion)
                    // Repeats the row's applier check and create-or-reuse step for the column
                    // node, using the column's own constructor and key hash.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnNodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    val columnSetKeyHash = LayoutHelpers.setNodeProperties(nodeCompanion, columnComposer, columnPolicy, columnComposer, columnLocalMap)
                    // As with the row, the column's key hash is rewritten only on insertion or
                    // when the remembered value no longer matches.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        LayoutHelpers.setCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, columnSetKeyHash)
                    }
                    // materialize applies the column modifier with changedFlags. It has to run
                    // before the title and description, which are emitted next as the column's
                    // children.
                    LayoutHelpers.materialize(composer, columnMaterializer, composer, changedFlags, 2058660585)
                    val title = StringResources_androidKt.stringResource(R.string.theme_info_title, composer, 0)
                    val titleStyle = AppTheme.typography(composer, 0).titleMedium
                    val medium = FontWeight.Medium
                    // The title combines titleMedium with FontWeight.Medium and the
                    // onPrimaryContainer colour; the 196608 passed after the composer differs from
                    // the 0 used by the description call.
                    TextComponent.Text(
                        title, null, AppTheme.colors(composer).onPrimaryContainer, 0L, medium, null, 0L, null, 0L,
                        0, false, 0, 0, titleStyle, composer, 196608, 0, 65498
                    )
                    val description = StringResources_androidKt.stringResource(R.string.theme_info_desc, composer, 0)
                    val bodyStyle = AppTheme.typography(composer, 0).bodyMedium
                    TextComponent.Text(
                        description, null,
                        Color(AppTheme.colors(composer).onPrimaryContainer.toULong()).copy(alpha = 0.8f).value.toLong(),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                    )
                    // Closing runs in reverse order of opening: the first end calls close the
                    // column's groups and the column node, and the later ones close the row's. Any
                    // start call added or removed above must be matched here, or the composer's
                    // groups go out of step.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Ends the row node; the two endReplaceableGroup calls after it close the
                    // groups that wrap the row.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1139090191, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UpdateDialogKt.lambda\$-1139090191.<anonymous> (UpdateDialog.kt:139)"
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            366621135, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UpdateDialogKt.lambda\$366621135.<anonymous> (UpdateDialog.kt:89)"
                        )
                    }
                    // Index 22 reads the Close icon and the R.string.dialog_cancel description
                    // before opening the nested trace section for the colour lookup.
                    val vector = Close.icon()
                    val description = StringResources_androidKt.stringResource(R.string.dialog_cancel, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)"
                        )
                    }
                    val colors = composer.consume(ThemeColorLocals.localColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The close icon is tinted with onSurfaceVariant from the colours read above
                    // and keeps the description, so it passes 0 and 4 as the trailing Ints.
                    IconComponent.Icon(vector, description, null, colors.onSurfaceVariant, composer, 0, 4)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -55066973, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UpdateDialogKt.lambda\$-55066973.<anonymous> (UpdateDialog.kt:373)"
                        )
                    }
                    // Index 23 reads R.string.update_permission_required_title first and then
                    // reads typography from the composition inside a nested trace section.
                    val text = StringResources_androidKt.stringResource(R.string.update_permission_required_title, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)"
                        )
                    }
                    val typography = composer.consume(ThemeTypographyLocals.localTypography)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // headlineSmall comes from the typography read through
                    // ThemeTypographyLocals.localTypography, so it follows whichever typography is
                    // provided above this point.
                    val style = typography.headlineSmall
                    // FontWeight.Bold is passed next to the headlineSmall style; the 196608 after
                    // the composer appears only in calls that set a weight.
                    TextComponent.Text(
                        text, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 196608, 0, 65502
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            375849828, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UpdateDialogKt.lambda\$375849828.<anonymous> (UpdateDialog.kt:380)"
                        )
                    }
                    // Index 24 emits R.string.update_permission_required_message with
                    // typography.titleMedium, and passes no weight.
                    val text = StringResources_androidKt.stringResource(R.string.update_permission_required_message, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)"
                        )
                    }
                    val typography = composer.consume(ThemeTypographyLocals.localTypography)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // With no weight set here, the Int after the composer is 0, and the last Int
                    // is 65534, unlike the 65502 used by the bold title above.
                    TextComponent.Text(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium,
                        composer, 0, 0, 65534
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1376127125, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UpdatesHistoryScreenKt.lambda\$-1376127125.<anonymous> (UpdatesHistoryScreen.kt:77)"
                        )
                    }
                    // Index 25 emits R.string.updates_history_title in FontWeight.SemiBold with no
                    // explicit style, so 196608 and 131038 replace the plain-label Ints.
                    TextComponent.Text(
                        StringResources_androidKt.stringResource(R.string.updates_history_title, composer, 0),
                        null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 131038
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            35577260, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UpdatesHistoryScreenKt.lambda\$35577260.<anonymous> (UpdatesHistoryScreen.kt:84)"
                        )
                    }
                    // Index 26 is the ArrowBack icon with the R.string.back description, built
                    // with the same arguments as index 14.
                    IconComponent.Icon(
                        ArrowBack.icon(),
                        StringResources_androidKt.stringResource(R.string.back, composer, 0),
                        null, 0L, composer, 0, 12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -2056763140, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UsageStatsScreenKt.lambda\$-2056763140.<anonymous> (UsageStatsScreen.kt:149)"
                        )
                    }
                    // Index 27 repeats that back-arrow icon for another screen; the trace start
                    // above is the only difference from index 26.
                    IconComponent.Icon(
                        ArrowBack.icon(),
                        StringResources_androidKt.stringResource(R.string.back, composer, 0),
                        null, 0L, composer, 0, 12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            // Returns at once with loginEmailLabel's Unit, so the final return below is not
            // reached for index 28.
            28 -> return loginEmailLabel(p1, p2)
            else -> {
                // Default body, reached for every index not matched above, including negative
                // values and values above 28.
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1516655316, changed, -1,
                            "com.tordalix.app.ui.ComposableSingletons\$UsageStatsScreenKt.lambda\$-1516655316.<anonymous> (UsageStatsScreen.kt:446)"
                        )
                    }
                    // The icon vector is taken before the colour scheme is read, and the two trace
                    // sections nest the same way as in index 22.
                    val vector = EmailIcons.icon()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)"
                        )
                    }
                    val colors = composer.consume(ThemeColorLocals.localColors)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // Icon from EmailIcons, tinted onSurfaceVariant and with no content
                    // description, passing 48 and 4 as the trailing Ints.
                    IconComponent.Icon(vector, null, null, colors.onSurfaceVariant, composer, 48, 4)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
        // Every branch except index 28 ends here, so each call returns Unit whether it skipped,
        // composed or emitted nothing.
        return Unit
    }
}
