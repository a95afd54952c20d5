/*
 * Compose parent-data modifier node that writes a vertical cross-axis alignment into a child's
 * RowColumnParentData, so a row-style parent aligns that child vertically using the alignment held
 * in this node.
 */
package unnamed;
import androidx.compose.foundation.layout.RowColumnParentData;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class AlignmentParentDataNode extends Modifier.Node implements ParentDataModifierNode {

    public Alignment.Vertical alignment;

    @Override // androidx.compose.ui.node.ParentDataModifierNode
    public final Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData flowParentData;
        // Reuses parent data left by an earlier modifier in the chain, so values it set, such as a
        // weight, are kept; a fresh instance with weight 0 and fill true is made only when there
        // is none.
        RowColumnParentData flowParentData2 = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
        if (flowParentData2 == null) {
            flowParentData = new RowColumnParentData(0.0f, true, null, null);
        } else {
            flowParentData = flowParentData2;
        }
        flowParentData.setCrossAxisAlignment(CrossAxisAlignment.Companion.vertical$foundation_layout_release(this.alignment));
        return flowParentData;
    }
}
