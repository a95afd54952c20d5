package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Every query reads delegate.value, so assigning a new delegate redirects later calls. Because it
 * is snapshot state, Compose tracks those reads.
 */
class StateBackedIntrinsics(intrinsicMeasurable: IntrinsicMeasurable2) : IntrinsicMeasurable2 {
    val delegate: MutableState<IntrinsicMeasurable2> = mutableStateOf(intrinsicMeasurable)

    override fun minIntrinsicWidth(density: Density): Int {
        return delegate.value.minIntrinsicWidth(density)
    }

    override fun maxIntrinsicWidth(density: Density): Int {
        return delegate.value.maxIntrinsicWidth(density)
    }

    override fun minIntrinsicHeight(density: Density, layoutDirection: LayoutDirection): Int {
        return delegate.value.minIntrinsicHeight(density, layoutDirection)
    }

    override fun maxIntrinsicHeight(density: Density, layoutDirection: LayoutDirection): Int {
        return delegate.value.maxIntrinsicHeight(density, layoutDirection)
    }
}
