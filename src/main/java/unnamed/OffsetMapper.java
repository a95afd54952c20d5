/*
 * One-argument lambda whose behaviour is picked by kind. Kinds 0 and 2 turn a packed IntSize into
 * an IntOffset whose x is block applied to the width and whose y is 0; kinds 1 and 3 do the same
 * with the height into y. Kind 4 and any other kind fill an InspectorInfo, naming it "offset" or
 * "onConsumedWindowInsetsChanged" and storing block as a property.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.InspectorInfo;
import unnamed.compose.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import unnamed.compose.IntSize;

public final class OffsetMapper extends Lambda implements Function1 {
    public final int kind;
    public final Function1 block;

    public OffsetMapper(Function1 block, int kind) {
        super(1);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // block must return a Number or the cast throws; example: width 200 with a block
                // that halves its input gives IntOffset(100, 0).
                Integer width = IntSize.getWidth_impl(IntSize.unbox_impl(obj));
                return IntOffset.box_impl(IntOffsetKt.IntOffset(((Number) this.block.invoke(width)).intValue(), 0));
            }
            case 1: {
                // Example: height 80 with a block that negates its input gives IntOffset(0, -80).
                Integer height = IntSize.getHeight_impl(IntSize.unbox_impl(obj));
                return IntOffset.box_impl(IntOffsetKt.IntOffset(0, ((Number) this.block.invoke(height)).intValue()));
            }
            case 2: {
                Integer width = IntSize.getWidth_impl(IntSize.unbox_impl(obj));
                return IntOffset.box_impl(IntOffsetKt.IntOffset(((Number) this.block.invoke(width)).intValue(), 0));
            }
            case 3: {
                Integer height = IntSize.getHeight_impl(IntSize.unbox_impl(obj));
                return IntOffset.box_impl(IntOffsetKt.IntOffset(0, ((Number) this.block.invoke(height)).intValue()));
            }
            case 4: {
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                inspectorInfo.setName("offset");
                // block itself is stored, not its result, so the inspector shows the function.
                inspectorInfo.getProperties().set("offset", this.block);
                return Unit.INSTANCE;
            }
            default: {
                InspectorInfo insetsValue = (InspectorInfo) obj;
                insetsValue.setName("onConsumedWindowInsetsChanged");
                insetsValue.getProperties().set("block", this.block);
                return Unit.INSTANCE;
            }
        }
    }
}
