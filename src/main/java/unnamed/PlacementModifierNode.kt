/*
 * A layout modifier node that measures its child with the incoming constraints unchanged and
 * reports the child's own width and height as its size. Placement is delegated to a
 * NodePlacementBlock built from this node, the measure scope and the measured placeable.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class PlacementModifierNode : Modifier.Node(), LayoutModifierNode {

    var onPlaced: Callback? = null
    var isPlacing: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height, placementBlock = NodePlacementBlock(this@PlacementModifierNode, this, placeable))
    }
}
