/*
 * Each kind renders one piece of Compose content and returns Unit; every call gets a Composer as
 * first and an int of change flags as second argument. All kinds follow the same shape: skip the
 * group when the flags and composer allow it, otherwise open a trace section if tracing is active,
 * emit one Text or Icon, and close the section. Kinds 0, 2 and 4 show string resources, kind 5 a
 * literal string, and kinds 1 and 3 show vector icons.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.tordalix.app.R;

/**
 * Serves several two-argument lambdas from one class, picked by the fixed kind (0 to 5).
 */
public final class ComposableLambda3 implements Function2 {

    /**
     * Set once in the constructor and read on every invoke to choose the switch branch, so one
     * instance always renders the same content.
     */
    public final int kind;

    public ComposableLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        // Any kind outside 0 to 5 reaches default and throws, so instances must be built with one
        // of the kinds handled here.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Only when the low two bits of changed equal 2 and composer.getSkipping() is
                    // true is the group skipped; e.g. changed 6 gives 6 & 3 = 2 and may skip,
                    // while changed 3 or 0 always re-emits the content.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Start and end are both guarded by isTraceInProgress, so an end call is
                        // issued only when a matching start was.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1432321189, changed, -1,
                                    "com.tordalix.app.ui.ComposableSingletons$UsageStatsScreenKt.lambda$1432321189.<anonymous> (UsageStatsScreen.kt:467)");
                        }
                        // The label is resolved from a string resource through the composer each
                        // time this branch runs, and the remaining arguments are the same as in
                        // kinds 2 and 4.
                        TextComposable.text(StringResources_androidKt.stringResource(R.string.login_password_label, composer, 0),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    // Every branch returns Unit.INSTANCE whether it skipped or emitted.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(896407139, changed, -1,
                                    "com.tordalix.app.ui.ComposableSingletons$UsageStatsScreenKt.lambda$896407139.<anonymous> (UsageStatsScreen.kt:481)");
                        }
                        // Kind 1 nests a second trace section for reading the theme's color scheme
                        // inside the outer one, so the inner traceEventEnd must come before the
                        // outer one below.
                        ImageVector vector = UsageStatsIcon.get();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                        }
                        // The scheme is read from the ColorSchemeLocal composition local, so the
                        // tint follows whatever scheme an ancestor provides; its s value is passed
                        // as the icon color.
                        AppColorScheme colorScheme = (AppColorScheme) composer.consume(ColorSchemeLocal.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        IconComponent.Icon(vector, null, null, colorScheme.s, composer, 48, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(195405466, changed, -1,
                                    "com.tordalix.app.ui.auth.ComposableSingletons$VerifyCodeScreenKt.lambda$195405466.<anonymous> (VerifyCodeScreen.kt:64)");
                        }
                        // Kind 2 differs from kind 0 only in the string resource it resolves.
                        TextComposable.text(StringResources_androidKt.stringResource(R.string.password_reset_verify_title, composer,
                                0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1100757433, changed, -1,
                                    "com.tordalix.app.ui.auth.ComposableSingletons$VerifyCodeScreenKt.lambda$1100757433.<anonymous> (VerifyCodeScreen.kt:67)");
                        }
                        // Kind 3 passes 0L as the color argument, unlike kind 1, which takes its
                        // color from the scheme.
                        IconComponent.Icon(VerifyCodeIcon.get(), null, null, 0L, composer, 48, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-553165701, changed, -1,
                                    "com.tordalix.app.ui.auth.ComposableSingletons$VerifyCodeScreenKt.lambda$-553165701.<anonymous> (VerifyCodeScreen.kt:138)");
                        }
                        TextComposable.text(StringResources_androidKt.stringResource(R.string.password_reset_code_label, composer, 0),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-303064422, changed, -1,
                                    "com.tordalix.app.ui.auth.ComposableSingletons$VerifyCodeScreenKt.lambda$-303064422.<anonymous> (VerifyCodeScreen.kt:139)");
                        }
                        // Kind 5 shows a literal string instead of a resource and passes 6 rather
                        // than 0 as the first flags argument.
                        TextComposable.text("123 456", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Kinds 6 and up (coroutine-context fold lambdas) are ContextFoldLambda.
                throw new IllegalArgumentException("ComposableLambda3 kind " + this.kind);
        }
    }
}
