package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.tordalix.app.R;

/**
 * Serves several two-argument lambdas from one class, picked by the fixed kind; any kind above 12
 * takes the default branch.
 */
public final class ComposableLambda3 implements Function2 {

    public final int kind;

    public ComposableLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The group is skipped only when the low two bits of the change flags equal 2
                    // and the composer allows skipping; otherwise the body recomposes.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Every traceEventStart below is paired with a traceEventEnd in the same
                        // branch, so the trace stays balanced.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1432321189, changed, -1,
                                    "com.tordalix.app.ui.ComposableSingletons$UsageStatsScreenKt.lambda$1432321189.<anonymous> (UsageStatsScreen.kt:467)");
                        }
                        MaterialText.Text(StringResources_androidKt.stringResource(R.string.login_password_label, composer, 0),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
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
                        ImageVector vector = UsageStatsIcon.get();
                        if (ComposerKt.isTraceInProgress()) {
                            // This nested trace pair wraps only the color scheme lookup and must
                            // close before the outer pair does.
                            ComposerKt.traceEventStart(-561618718, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                        }
                        // The icon color comes from the color scheme composition local, so it
                        // follows the surrounding theme.
                        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        MaterialIcon.Icon(vector, null, null, colorScheme.s, composer, 48, 4);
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
                        MaterialText.Text(StringResources_androidKt.stringResource(R.string.password_reset_verify_title, composer,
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
                        // This icon passes 0L for the color, where the other icon reads one from
                        // the color scheme.
                        MaterialIcon.Icon(VerifyCodeIcon.get(), null, null, 0L, composer, 48, 12);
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
                        MaterialText.Text(StringResources_androidKt.stringResource(R.string.password_reset_code_label, composer, 0),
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
                        // A fixed literal is shown here, not a string resource, so it is the same
                        // in every locale.
                        MaterialText.Text("123 456", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Adds an element to a context, keeping the continuation interceptor last
                    CoroutineContext acc = (CoroutineContext) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    CoroutineContext combined = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(combined, "element");
                    // Drop any element with the same key first, so the new element replaces it.
                    CoroutineContext removed = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing else is left, the element alone is the result.
                    if (removed != empty) {
                        ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(key);
                        // Without an interceptor, the element is simply paired with the rest of
                        // the context.
                        if (interceptor == null) {
                            combined = new CombinedContext(element, removed);
                        } else {
                            CoroutineContext left = removed.minusKey(key);
                            // If the interceptor was the only other element, it is paired directly
                            // with the new element.
                            if (left == empty) {
                                combined = new CombinedContext(interceptor, combined);
                            } else {
                                combined = new CombinedContext(interceptor, new CombinedContext(element, left));
                            }
                        }
                    }
                    return combined;
                }
            case 7:
                {
                    // This fold ignores each element and keeps the starting accumulator.
                    Boolean accumulated = (Boolean) first;
                    return accumulated;
                }
            case 8:
                return ((CoroutineContext) first).plus((CoroutineContextElement) second);
            case 9:
                return ((CoroutineContext) first).plus((CoroutineContextElement) second);
            case 10:
                {
                    // Each element adds one, whatever its type, so folding from 0 gives the
                    // element count.
                    int count = (Integer) first;
                    return count + 1;
                }
            case 11:
                {
                    // Counts thread context elements; a single one is returned as is
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Elements that are not thread context elements leave the accumulator as it
                    // is.
                    if (element instanceof ThreadContextElement) {
                        Integer counted;
                        // An accumulator that is not an Integer is a single element kept from an
                        // earlier step, so it counts as 1 and the result becomes 2.
                        if (first instanceof Integer) {
                            counted = (Integer) first;
                        } else {
                            counted = null;
                        }
                        int count;
                        if (counted != null) {
                            count = counted;
                        } else {
                            count = 1;
                        }
                        // Starting from 0, the first match is returned itself, and later matches
                        // switch to a count. For example: 0, then the element, then 2, then 3.
                        result = count == 0 ? element : Integer.valueOf(count + 1);
                    }
                    return result;
                }
            case 12:
                {
                    // Finds the first thread context element
                    ThreadContextElement found = (ThreadContextElement) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Once an element has been found, later ones are ignored, so the first match
                    // in fold order wins.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            default:
                {
                    // Installs each thread context element and records its previous state
                    ThreadState state = (ThreadState) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    if (element instanceof ThreadContextElement) {
                        ThreadContextElement threadElement = (ThreadContextElement) element;
                        // updateThreadContext returns the value it replaced, and that value is
                        // kept so it can be put back later.
                        Object oldState = threadElement.updateThreadContext(state.context);
                        Object[] values = state.values;
                        int index = state.i;
                        // values and elements share the index i, which keeps each old state paired
                        // with its element. Both arrays must have room for every thread context
                        // element in the context.
                        values[index] = oldState;
                        ThreadContextElement[] elements = state.elements;
                        state.i = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
        }
    }
}
