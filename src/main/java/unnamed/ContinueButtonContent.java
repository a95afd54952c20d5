/*
 * Composable content lambda for a button row. While connecting or connected, it shows a white 22dp
 * spinner, and once connected with time left it adds an m:ss countdown. In any other state it
 * shows an icon, a 12dp gap and a localized label. Both text paths read the button text style from
 * the typography composition local and use medium weight. Each branch opens its own replaceable
 * group with a distinct key, so the composer can tell the two layouts apart across recompositions.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import unnamed.compose.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.compose.Dp;

import com.tordalix.app.R;

import java.util.Arrays;

public final class ContinueButtonContent implements Function3 {
    public final boolean isConnecting;
    public final boolean isConnected;
    public final int remainingSeconds;

    public ContinueButtonContent(int remainingSeconds, boolean isConnecting, boolean isConnected) {
        this.isConnecting = isConnecting;
        this.isConnected = isConnected;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope Button = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The content is skipped only when the masked change bits equal 16 and the composer
        // reports that it may skip; in every other case the content is emitted again.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // This trace start is paired with the traceEventEnd after the branches, so both must
            // stay on the same path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1515693060, intValue, -1,
                        "com.tordalix.app.ui.AuthOptionsCard.<anonymous>.<anonymous>.<anonymous> (UsageStatsScreen.kt:310)");
            }
            boolean connecting = this.isConnecting;
            boolean connected = this.isConnected;
            if (connecting || connected) {
                // Busy state: spinner, optionally followed by an m:ss countdown
                composer.startReplaceableGroup(1020863714);
                Modifier.Companion companion = Modifier.Companion;
                Modifier sizeModifier = unnamed.compose.SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(22));
                float strokeWidth = Dp.constructor_impl(2);
                CircularProgress.indicator(sizeModifier, Color.Companion.getWhite_0d7_KjU(), strokeWidth, 0L, 0, composer, 438, 24);
                // The countdown appears only when connected, not merely connecting, and only while
                // seconds remain; at zero or below, the else branch opens an empty group instead.
                if (connected && this.remainingSeconds > 0) {
                    composer.startReplaceableGroup(1021143768);
                    SpacerComposable.spacer(unnamed.compose.SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(12)), composer, 6);
                    // Minutes come from whole division by 60, and seconds are padded to two
                    // digits: 125 seconds gives 2:05, and 59 gives 0:59.
                    String strFormat = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.remainingSeconds / 60), Integer.valueOf(this.remainingSeconds % 60)}, 2));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                    }
                    // Typography comes from a composition local that an enclosing theme provides;
                    // the cast fails if the provided value is not an AppTypography.
                    AppTypography typography = (AppTypography) composer.consume(ThemeTypographyLocals.localTypography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle textStyle = typography.buttonTextStyle;
                    TextComposable.text(strFormat, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
                    composer.endReplaceableGroup();
                } else {
                    // This empty group gives the no-countdown case its own key, so the composition
                    // structure stays distinct from the countdown case.
                    composer.startReplaceableGroup(1021610814);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else {
                // Idle state: the icon, a 12dp gap and the label, laid out in sequence within the
                // row.
                composer.startReplaceableGroup(1021652261);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_telegram, composer, 0);
                Modifier.Companion companion = Modifier.Companion;
                ImageComposable.image(painter, unnamed.compose.SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(22)), null, null, 0.0F, null, composer, 432, 120);
                SpacerComposable.spacer(unnamed.compose.SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(12)), composer, 6);
                String label = StringResources_androidKt.stringResource(R.string.continue_with_telegram, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                }
                AppTypography typography = (AppTypography) composer.consume(ThemeTypographyLocals.localTypography);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextStyle textStyle = typography.buttonTextStyle;
                TextComposable.text(label, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the previously emitted content is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
