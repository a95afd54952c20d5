package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class AlignmentParentDataNode extends Modifier.Node implements ParentDataModifierNode {

    public Alignment.Vertical alignment;

    @Override // androidx.compose.ui.node.ParentDataModifierNode
    public final Object modifyParentData(Density density, Object parentData) {
        FlowParentData flowParentData;
        // Parent data from other modifiers is reused, so their fields survive and only the
        // cross-axis alignment is replaced. Null or any other type starts a new FlowParentData.
        FlowParentData flowParentData2 = parentData instanceof FlowParentData ? (FlowParentData) parentData : null;
        if (flowParentData2 == null) {
            flowParentData = new FlowParentData();
        } else {
            flowParentData = flowParentData2;
        }
        flowParentData.crossAxisAlignment = new VerticalCrossAlignment(this.alignment);
        return flowParentData;
    }
}
