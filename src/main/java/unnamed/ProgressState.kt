/*
 * Groups the Compose state behind one progress value: a derived state computed by
 * ProgressCalculator with this holder and mode 1, an expanded flag, position and velocity starting
 * at zero, target and initial seeded from the constructor, and a tracker.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class ProgressState(
    val scope: CoroutineScope,
    val source: State<*>,
    initial: Float,
    target: Float
) {
    val derived = derivedStateOf(ProgressCalculator(this, 1))
    val expanded = mutableStateOf(false)
    val position = mutableFloatStateOf(0F)
    val velocity = mutableFloatStateOf(0F)
    val target = mutableFloatStateOf(target)
    val initial = mutableFloatStateOf(initial)
    val tracker = ProgressTracker()
    fun isExpanded(): Boolean = expanded.value
}
