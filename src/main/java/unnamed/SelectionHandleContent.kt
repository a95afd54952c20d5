/*
 * Composes a selection handle as the content of an enclosing composable. It tags the given
 * modifier with selection semantics built from the handle state, its visibility and the start
 * flag, and routes drag deltas to handleState.onHandleDrag.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

class SelectionHandleContent(
    val modifier: Modifier,
    val isStart: Boolean,
    val handleState: SelectionHandleState,
    val handleVisible: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        c: Composer,
        v: Int,
    ) {
        // Recomposition is skipped only when the masked flags equal 2 and the composer can skip;
        // the handle composed earlier then stays in place.
        if ((v and 0xb) != 2 || !c.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1338858912, v, -1, "androidx.compose.foundation.text.selection.SelectionHandle.<anonymous>.<anonymous> (AndroidSelectionHandles.android.kt:75)")
            }
            SelectionHandle(
                modifier.semantics { this.selection(handleState, handleVisible, isStart) },
                { handleState.onHandleDrag(it) },
                isStart,
                c,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            c.skipToGroupEnd()
        }
    }
}
