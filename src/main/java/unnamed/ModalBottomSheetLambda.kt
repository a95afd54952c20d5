/*
 * Composes the body of a modal bottom sheet inside a box whose constraints supply the full height.
 * On each run it passes the scrim color, the dismiss callback and a visibility flag to one call.
 * It then builds the sheet's modifier chain: a width cap with top-center alignment, pane-title
 * semantics, an offset lambda, a nested-scroll connection, dragging on the anchored state and a
 * size-change callback. The offset, scroll-connection and drag-stop lambdas are remembered in
 * keyed groups and rebuilt only when sheetState or settle change. The finished chain and a tracked
 * content lambda go to the final surface call.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.material3.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the modal bottom sheet inside its constraints: draws the scrim, then the sheet
 * surface with pane-title semantics, offset, nested scrolling, vertical dragging and
 * size tracking.
 */
class ModalBottomSheetLambda(
    private val scrimColor: Long,
    private val onDismissRequest: () -> Unit,
    private val sheetState: ta2,
    private val modifier: Modifier,
    private val sheetMaxWidth: Float,
    private val settle: (Float) -> Unit,
    private val shape: Shape,
    private val containerColor: Long,
    private val contentColor: Long,
    private val tonalElevation: Float,
    private val dragHandle: ((Composer, Int) -> Unit)?,
    private val scope: CoroutineScope,
    private val content: (Any?, Composer, Int) -> Unit,
) : Lambda<Unit>(3), (wk, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(boxScope: wk, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // When the caller left the boxScope bits unset, the composer is asked directly: 4
            // marks the scope as changed and 2 marks it as unchanged.
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }
        // Skipping needs the masked bits to equal exactly 18 and the composer to allow it. For
        // example, changed 0 with an unchanged scope gives dirty 2, and 2 and 0x13 is 2, so the
        // body still runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val constrainedScope = boxScope as xk
        // Maximum height of the box constraints; it is captured by the size-change callback at the
        // end of the modifier chain.
        val fullHeight = Constraints(constrainedScope.b_2).maxHeight
        val anchoredState = sheetState.b

        // Scrim is shown while the sheet is not headed for the hidden state
        val visible = anchoredState.g.value != ua2.Hidden
        zg1.c(scrimColor, onDismissRequest, visible, composer, 0)

        val paneTitle = ib3.G(composer, R.string.m3c_bottom_sheet_pane_title)
        // Width is capped at sheetMaxWidth with no minimum, then filled and centered at the top of
        // the box.
        val alignedModifier = constrainedScope.align(
            androidx.compose.foundation.layout.g.fillMaxWidth(
                androidx.compose.foundation.layout.g.widthIn_VpY3zN4(
                    modifier,
                    Dp.Unspecified.value,
                    sheetMaxWidth
                ),
                1.0f
            ),
            Alignment.TopCenter
        )

        // The semantics lambda is rebuilt only on first composition, when the slot holds
        // Composer.Empty, or when the pane title string changes.
        composer.startReplaceableGroup(-1482644208)
        val titleChanged = composer.changed(paneTitle)
        var paneTitleSemantics = composer.rememberedValue()
        if (titleChanged || paneTitleSemantics === Composer.Empty) {
            paneTitleSemantics = m7(paneTitle, 2)
            composer.updateRememberedValue(paneTitleSemantics)
        }
        composer.endReplaceableGroup()
        val semanticsModifier = alignedModifier.semantics(
            properties = paneTitleSemantics as SemanticsPropertyReceiver.() -> Unit
        )

        composer.startReplaceableGroup(-1482644143)
        // The offset lambda is keyed only on sheetState, so a new state object produces a new
        // lambda.
        val stateChanged = composer.changed(sheetState)
        var sheetOffset = composer.rememberedValue()
        if (stateChanged || sheetOffset === Composer.Empty) {
            sheetOffset = mg1(sheetState, 0)
            composer.updateRememberedValue(sheetOffset)
        }
        composer.endReplaceableGroup()
        val offsetModifier = androidx.compose.foundation.layout.e.a(
            semanticsModifier,
            sheetOffset as (Any?) -> Any?
        )

        composer.startReplaceableGroup(-1482643839)
        // sheetState is checked again here because each changed call compares against its own slot
        // within its own group.
        val stateChangedForScroll = composer.changed(sheetState)
        var scrollConnection = composer.rememberedValue()
        if (stateChangedForScroll || scrollConnection === Composer.Empty) {
            scrollConnection = ra2(sheetState, settle)
            composer.updateRememberedValue(scrollConnection)
        }
        composer.endReplaceableGroup()
        val scrollModifier = offsetModifier.nestedScroll(scrollConnection as NestedScrollConnection)

        val draggableState = anchoredState.e
        // Dragging is enabled from a different field of the same anchored state than the scrim
        // flag above, though both compare against ua2.Hidden.
        val dragEnabled = sheetState.b.f.value != ua2.Hidden
        val animationRunning = anchoredState.l.value != null

        composer.startReplaceableGroup(-1482643097)
        // Keyed on settle rather than sheetState, so replacing only the state keeps the same
        // drag-stop lambda.
        val settleChanged = composer.changed(settle)
        var onDragStopped = composer.rememberedValue()
        if (settleChanged || onDragStopped === Composer.Empty) {
            onDragStopped = ng1(settle, null)
            composer.updateRememberedValue(onDragStopped)
        }
        composer.endReplaceableGroup()

        val dragStart = uc0(3, null, 0)
        // Each modifier wraps the ones after it, so the offset and nested scrolling enclose the
        // drag handling. onSizeChanged receives the size measured inside all of them, together
        // with fullHeight and sheetState.
        val sizedModifier = scrollModifier.then(
            DraggableElement(
                draggableState,
                dragEnabled,
                vc0(animationRunning),
                dragStart,
                fr(onDragStopped as (Any?, Any?, Any?) -> Any?, null, 1)
            )
        ).onSizeChanged(yg1(fullHeight, 0, sheetState) as (IntSize) -> Unit)

        // Content is wrapped as a tracked composable lambda under a fixed key, so it keeps its
        // identity across recompositions while capturing the drag handle, state, dismiss callback,
        // scope and content.
        val surfaceContent = composableLambda(
            composer,
            1096570852,
            true,
            pg1(dragHandle, sheetState, onDismissRequest, scope, content)
        )
        // The finished chain is the only modifier the surface receives, so any sheet layout or
        // input behavior has to be added to the chain above.
        kg2.a(
            sizedModifier,
            shape,
            containerColor,
            contentColor,
            tonalElevation,
            0.0f,
            null,
            surfaceContent,
            composer,
            12582912,
            96
        )
    }
}
