/*
 * Draws the inside of five different authentication buttons as a Compose content lambda that takes
 * a RowScope, a Composer and a changed-flags int. kind picks the layout, and loading swaps content
 * for a circular progress indicator. Kinds 0 and 1 keep their label while loading, kind 2 trades
 * its refresh icon for the indicator, and kind 3 and the default show only the indicator in place
 * of their normal content. Every branch first checks the changed flags and the composer's skipping
 * state, skipping the whole body when nothing needs redrawing, and pairs each traceEventStart with
 * a traceEventEnd. Colors and typography come from composition locals read through
 * composer.consume.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.compose.Dp;
import unnamed.compose.SizeKt;

import com.tordalix.app.R;

public final class AuthButtonContent implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 3 each have their own case, and any other
     * value, including negatives, falls to the default layout.
     */
    public final int kind;
    /**
     * When true, each branch draws a progress indicator instead of, or ahead of, its normal
     * content. The field is final, so a different loading state needs a new instance.
     */
    public final boolean loading;

    /**
     * Arguments come in the opposite order to the fields: loading first, then kind.
     */
    public AuthButtonContent(boolean loading, int kind) {
        this.kind = kind;
        this.loading = loading;
    }

    // kind selects which button's content is drawn.
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Email-link button: an optional indicator and spacer, then the
            // profile_link_email_button label in the default text style.
            case 0: {
                RowScope buttonScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int bits2 = (Integer) changedArg;
                // Fails fast when the RowScope receiver is null, naming it after the Button
                // receiver in the error.
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                // The body runs unless the changed flags report no change and the composer permits
                // skipping. In that case skipToGroupEnd keeps what was drawn before.
                if ((bits2 & 17) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1389251890, bits2, -1, "com.sampleapp.app.ui.EmailLinkBottomSheet.<anonymous>.<anonymous>.<anonymous> (AuthProfileScreen.kt:864)");
                    }
                    if (this.loading) {
                        // Each side of the loading test opens its own replaceable group with a
                        // distinct key, so the composer can tell the two layouts apart when
                        // loading differs.
                        composer2.startReplaceableGroup(-898143333);
                        Modifier indicatorModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18));
                        float strokeWidth = Dp.constructor_impl(2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                        }
                        // The accent color is read from the ColorSchemeLocal composition local at
                        // the current position. The surrounding trace calls only bracket this
                        // read.
                        AppColorScheme colorScheme = (AppColorScheme) composer2.consume(ColorSchemeLocal.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Draws an indicator of size 18 with stroke width 2 in the accent color,
                        // followed by a spacer of width 8 that separates it from the label.
                        CircularProgress.indicator(indicatorModifier, colorScheme.accent, strokeWidth, 0L, 0, composer2, 390, 24);
                        SpacerComposable.spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer2, 6);
                        composer2.endReplaceableGroup();
                    } else {
                        // An empty group still marks the non-loading path, so both paths keep a
                        // group in the same slot.
                        composer2.startReplaceableGroup(-897811788);
                        composer2.endReplaceableGroup();
                    }
                    // The label is drawn in both states, so the button text stays visible while
                    // the indicator spins.
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.profile_link_email_button, composer2, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                // Every branch returns the same UnitResult.INSTANCE, since the lambda produces no
                // value.
                return UnitResult.INSTANCE;
            }
            // Verify button: same layout as kind 0. It differs only in its group keys, its trace
            // key and the profile_link_email_verify_button label.
            case 1: {
                RowScope buttonScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int bits2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((bits2 & 17) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1319549339, bits2, -1, "com.sampleapp.app.ui.EmailLinkBottomSheet.<anonymous>.<anonymous>.<anonymous> (AuthProfileScreen.kt:890)");
                    }
                    if (this.loading) {
                        composer2.startReplaceableGroup(1141349540);
                        Modifier indicatorModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18));
                        float strokeWidth = Dp.constructor_impl(2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                        }
                        AppColorScheme colorScheme = (AppColorScheme) composer2.consume(ColorSchemeLocal.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        CircularProgress.indicator(indicatorModifier, colorScheme.accent, strokeWidth, 0L, 0, composer2, 390, 24);
                        SpacerComposable.spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer2, 6);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(1141681085);
                        composer2.endReplaceableGroup();
                    }
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.profile_link_email_verify_button, composer2, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                RowScope buttonScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int bits2 = (Integer) changedArg;
                // Kind 2 sits in an OutlinedButton, so the receiver name in the null check differs
                // from the other branches.
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if ((bits2 & 17) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(415109520, bits2, -1, "com.sampleapp.app.ui.AuthProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthProfileScreen.kt:231)");
                    }
                    if (this.loading) {
                        composer2.startReplaceableGroup(1316921930);
                        // No color scheme is read here: 0L is passed where the other branches pass
                        // colorScheme.accent.
                        CircularProgress.indicator(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), 0L, Dp.constructor_impl(2), 0L, 0, composer2, 390, 26);
                        SpacerComposable.spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer2, 6);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(1317223219);
                        // When not loading, a refresh icon of size 18 and a spacer of width 8 take
                        // the place of the indicator and its spacer. The label therefore keeps the
                        // same offset.
                        ImageVector refreshVector = RefreshIcon.get();
                        IconComponent.Icon(refreshVector, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), 0L, composer2, 432, 8);
                        SpacerComposable.spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer2, 6);
                        composer2.endReplaceableGroup();
                    }
                    // The profile_refresh label is drawn in both loading states, after either the
                    // indicator or the icon.
                    String label = StringResources_androidKt.stringResource(R.string.profile_refresh, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                    }
                    // The label is styled with the theme's labelStyle from the typography
                    // composition local, with medium weight passed on top.
                    AppTypography typography = (AppTypography) composer2.consume(ThemeTypographyLocals.localTypography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle labelStyle = typography.labelStyle;
                    TextComposable.text(label, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 196608, 0, 65502);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Login button: while loading, only a larger indicator of size 22 is drawn and the
            // login_button label is left out. Otherwise only the label is drawn, in titleStyle
            // with medium weight.
            case 3: {
                RowScope buttonScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int bits2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((bits2 & 17) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-930782524, bits2, -1, "com.sampleapp.app.ui.LoginFormCard.<anonymous>.<anonymous>.<anonymous> (UsageStatsScreen.kt:526)");
                    }
                    if (this.loading) {
                        composer2.startReplaceableGroup(-633248219);
                        Modifier indicatorModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22));
                        float strokeWidth = Dp.constructor_impl(2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                        }
                        AppColorScheme colorScheme = (AppColorScheme) composer2.consume(ColorSchemeLocal.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // No spacer follows, because nothing comes after the indicator in this
                        // state.
                        CircularProgress.indicator(indicatorModifier, colorScheme.accent, strokeWidth, 0L, 0, composer2, 390, 24);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-632987168);
                        String label = StringResources_androidKt.stringResource(R.string.login_button, composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                        }
                        AppTypography typography = (AppTypography) composer2.consume(ThemeTypographyLocals.localTypography);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyle titleStyle = typography.titleStyle;
                        TextComposable.text(label, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196608, 0, 65502);
                        composer2.endReplaceableGroup();
                    }
                    // This traceEventEnd closes the start at the top of the branch and runs in
                    // both loading states.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Any kind other than 0 to 3 draws an image from the ic_google drawable, a spacer of
            // width 12 and the continue_with_google label. While loading, it draws a size-22
            // indicator alone.
            default: {
                RowScope buttonScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int bits2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((bits2 & 17) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1794957069, bits2, -1, "com.sampleapp.app.ui.AuthOptionsCard.<anonymous>.<anonymous>.<anonymous> (UsageStatsScreen.kt:274)");
                    }
                    if (this.loading) {
                        composer2.startReplaceableGroup(1223280572);
                        Modifier indicatorModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22));
                        float strokeWidth = Dp.constructor_impl(2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                        }
                        AppColorScheme colorScheme = (AppColorScheme) composer2.consume(ColorSchemeLocal.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        CircularProgress.indicator(indicatorModifier, colorScheme.accent, strokeWidth, 0L, 0, composer2, 390, 24);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(1223530432);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_google, composer2, 0);
                        // The image gets size 22, the same as the indicator drawn in the loading
                        // state.
                        ImageComposable.image(painter, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), null, null, 0.0F, null, composer2, 432, 120);
                        SpacerComposable.spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), composer2, 6);
                        String label = StringResources_androidKt.stringResource(R.string.continue_with_google, composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                        }
                        AppTypography typography = (AppTypography) composer2.consume(ThemeTypographyLocals.localTypography);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyle titleStyle = typography.titleStyle;
                        TextComposable.text(label, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196608, 0, 65502);
                        composer2.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
