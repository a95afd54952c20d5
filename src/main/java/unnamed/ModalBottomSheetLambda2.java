/*
 * Composable body of arity 2, taking the composer and change flags, that captures the bottom
 * sheet's colors, shape, elevation, state, callbacks and content. On each composition that is not
 * skipped, it wraps them in a nested ModalBottomSheetLambda and passes that, with a full-size
 * modifier, to vk.a.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ModalBottomSheetLambda2 extends Lambda implements Function2 {
    public final long $containerColor;
    public final Function0 $onDismissRequest;
    public final ta2 $sheetState;
    public final Modifier $modifier;
    public final float $tonalElevation;
    public final Function1 $dragHandleContent;
    public final Shape $shape;
    public final long $contentColor;
    public final long $scrimColor;
    public final float $windowInsetsPadding;
    public final Function2 $content;
    public final CoroutineScope $sheetContentLayout;
    public final zq0 $sheetEdgeConfig;

    /**
     * super(2) fixes the arity at two, matching invoke's composer and changed arguments. Every
     * captured value is stored as given, without checks.
     */
    public ModalBottomSheetLambda2(long containerColor, Function0 onDismissRequest, ta2 sheetState, Modifier modifier, float tonalElevation, Function1 dragHandleContent, Shape shape, long contentColor, long scrimColor, float windowInsetsPadding, Function2 content, CoroutineScope sheetContentLayout, zq0 sheetEdgeConfig) {
        super(2);
        this.$containerColor = containerColor;
        this.$onDismissRequest = onDismissRequest;
        this.$sheetState = sheetState;
        this.$modifier = modifier;
        this.$tonalElevation = tonalElevation;
        this.$dragHandleContent = dragHandleContent;
        this.$shape = shape;
        this.$contentColor = contentColor;
        this.$scrimColor = scrimColor;
        this.$windowInsetsPadding = windowInsetsPadding;
        this.$content = content;
        this.$sheetContentLayout = sheetContentLayout;
        this.$sheetEdgeConfig = sheetEdgeConfig;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Low two bits equal to 2 together with a skipping composer mean nothing this group reads
        // has changed. The previous output is then kept and no nested lambda is built.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start is paired with traceEventEnd below, so both must stay inside the
                // same branch.
                ComposerKt.traceEventStart(-1311525899, changed, -1, "androidx.compose.material3.ModalBottomSheet.<anonymous> (ModalBottomSheet.android.kt:183)");
            }
            Modifier fullSizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Fields are copied into locals and handed to the nested lambda in the same order as
            // this class's constructor.
            CoroutineScope sheetContentLayout = this.$sheetContentLayout;
            zq0 sheetEdgeConfig = this.$sheetEdgeConfig;
            long containerColor = this.$containerColor;
            Function0 onDismissRequest = this.$onDismissRequest;
            ta2 sheetState = this.$sheetState;
            Modifier modifier = this.$modifier;
            float tonalElevation = this.$tonalElevation;
            Function1 dragHandleContent = this.$dragHandleContent;
            Shape shape = this.$shape;
            long contentColor = this.$contentColor;
            long scrimColor = this.$scrimColor;
            float windowInsetsPadding = this.$windowInsetsPadding;
            Function2 content = this.$content;
            // composableLambda with key 2008499679 and tracking enabled lets the composer keep and
            // update one lambda instance across recompositions instead of seeing each new object
            // as a change.
            vk.a(fullSizeModifier, null, ComposableLambdaKt.composableLambda(composer, 2008499679, true, new ModalBottomSheetLambda(containerColor, onDismissRequest, sheetState, modifier, tonalElevation, dragHandleContent, shape, contentColor, scrimColor, windowInsetsPadding, content, sheetContentLayout, sheetEdgeConfig)), composer, 3078);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Always returns Unit, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
