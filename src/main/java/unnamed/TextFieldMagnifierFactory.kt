/*
 * Builds a composed modifier that holds the text field's size in remembered state. It pairs a
 * center lambda over the selection manager and that size with a density-bound size updater, then
 * hands both to a nested composed factory.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

internal fun Modifier.magnifierFactory(selectionManager: TextFieldSelectionManager): Modifier = composed {
    val density = LocalDensity.current
    val textFieldSize = remember { mutableStateOf(IntSize.Zero) }
    val center = IndexedLambda(11, selectionManager, textFieldSize)
    // Recreated only when the size state or the density changes.
    val onSizeChanged = remember(textFieldSize, density) { DensitySizeUpdater(density, textFieldSize) }
    composed(factory = ComposedModifierFactory(1, center, onSizeChanged))
}
