/*
 * One Function1 whose variant selects among seven small behaviours: turning an AnimationVector2D
 * into a Size, finding a View's parent View, naming an InspectorInfo entry, or discarding a
 * number. The three static instances cover variants 0 to 2; any other variant comes only from
 * direct construction.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.animation.core.AnimationVector2D;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewParent;

import unnamed.compose.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.platform.InspectorInfo;

public final class InspectorLambda extends Lambda implements Function1 {

    public final int variant;

    public static final InspectorLambda sizeConverter = new InspectorLambda(1,0);

    public static final InspectorLambda parentViewFinder = new InspectorLambda(1,1);

    public static final InspectorLambda checkedParentViewFinder = new InspectorLambda(1,2);

    /**
     * i is the arity handed to Lambda, and i2 picks the branch in invoke.
     */
    public InspectorLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                AnimationVector2D point2 = (AnimationVector2D) obj;
                // v1 becomes the width and v2 the height.
                return Size.box_impl(SizeKt.Size(point2.getV1(), point2.getV2()));
            case 1:
                View childView = (View) obj;
                Intrinsics.checkNotNullParameter(childView, "");
                ViewParent parent = childView.getParent();
                // Returns null when the parent is absent or is not a View, as for the ViewRootImpl
                // above a window's root view.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 2:
                View view = (View) obj;
                // Behaves like case 1; only the name reported for a null argument differs.
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent2 = view.getParent();
                if (parent2 instanceof View) {
                    return (View) parent2;
                }
                return null;
            case 3:
                ((InspectorInfo) obj).setName("matchParentSize");
                return Unit.INSTANCE;
            case 4:
                ((InspectorInfo) obj).setName("focusGroup");
                return Unit.INSTANCE;
            case 5:
                ((Number) obj).intValue();
                return null;
            // Any variant outside 0 to 5 lands here.
            default:
                ((InspectorInfo) obj).setName("imePadding");
                return Unit.INSTANCE;
        }
    }
}
