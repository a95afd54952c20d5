/*
 * Presents window insets whose source can be swapped: each of the four edge getters reads the
 * current value of a state holder and forwards the call to it. Because the holder is Compose
 * snapshot state, code that reads these insets during composition or layout sees a later
 * replacement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.layout.WindowInsets as IntrinsicMeasurable2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class StateBackedIntrinsics(intrinsicMeasurable: IntrinsicMeasurable2) : IntrinsicMeasurable2 {
    /**
     * Starts with the insets given to the constructor, and assigning a new value changes what all
     * four getters return.
     */
    val delegate: MutableState<IntrinsicMeasurable2> = mutableStateOf(intrinsicMeasurable)

    override fun getTop(density: Density): Int {
        return delegate.value.getTop(density)
    }

    override fun getBottom(density: Density): Int {
        return delegate.value.getBottom(density)
    }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return delegate.value.getLeft(density, layoutDirection)
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return delegate.value.getRight(density, layoutDirection)
    }
}
