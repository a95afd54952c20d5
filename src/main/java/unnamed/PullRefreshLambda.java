/*
 * A single lambda class serving three roles, chosen by variant and all bound to one ProgressState.
 * Variant 0 fills inspector info for the indicator transform, variant 1 positions the indicator
 * inside a graphics layer, and any other value fills inspector info for the pull-refresh modifier.
 * The variant is fixed at construction, so each instance performs only one of these roles.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;

public final class PullRefreshLambda extends Lambda implements Function1 {
    public final int variant;
    public final ProgressState refreshState;

    public PullRefreshLambda(ProgressState refreshState, int variant) {
        // Arity 1 tells the Kotlin runtime that this function takes one argument.
        super(1);
        this.variant = variant;
        this.refreshState = refreshState;
    }

    @Override // unnamed.UnaryCallback
    public final Object invoke(Object arg) {
        int i = this.variant;
        ProgressState progressState = this.refreshState;
        switch (i) {
            case 0:
                InspectorInfo inspectorInfo = (InspectorInfo) arg;
                inspectorInfo.setName("pullRefreshIndicatorTransform");
                inspectorInfo.getProperties().set("state", progressState);
                // Inspector properties only describe the modifier to tooling; they do not affect
                // layout or drawing.
                inspectorInfo.getProperties().set("scale", Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Keeps the indicator just above its current pull position
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                // A pull position of 120 px with a layer height of 40 px gives a translation of
                // 80, placing the layer's bottom edge at the pull position.
                graphicsLayerScope.setTranslationY(progressState.position.getFloatValue() - Size.getHeight_impl(graphicsLayerScope.getSize_NH_jbRc()));
                return Unit.INSTANCE;
            default:
                InspectorInfo inspectorInfo2 = (InspectorInfo) arg;
                inspectorInfo2.setName("pullRefresh");
                inspectorInfo2.getProperties().set("state", progressState);
                inspectorInfo2.getProperties().set("enabled", Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
