/*
 * Holds the inputs of a drag gesture node and keeps them current through update, which replaces
 * what changed and resets pointer input handling only when the drag state, orientation or enabled
 * flag changed. The direction config is passFinal for vertical and passMain for any other
 * orientation. Callbacks and the start-immediately function are swapped on every update without a
 * reset, and a new interaction source disposes the old one first.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Drag node whose pointer pass config is chosen from its current orientation.
 */
public final class OrientedDragNode extends DragGestureBase {
    public DragState params;
    public ScrollSpec orientation;
    public PointerActionHandler dragActions;
    public final NodeDragActions nodeDragActions;
    public DirectionConfig directionConfig;

    public OrientedDragNode(DragState params, Function1 violatedCallable, ScrollSpec orientation, boolean enabled, InteractionHolder scrollerState, Function0 overScrollControllerFactory, Function3 flingBehavior, Function3 nestedScrollDispatcher) {
        super(violatedCallable, enabled, scrollerState, overScrollControllerFactory, flingBehavior, nestedScrollDispatcher);
        this.params = params;
        this.orientation = orientation;
        // Starts as the no-op actions.
        this.dragActions = NoOpDragActions.INSTANCE;
        // Built once with this node and kept for its lifetime, as the field is final.
        this.nodeDragActions = new NodeDragActions(this);
        // A later orientation change through update recomputes this choice.
        this.directionConfig = (orientation == ScrollSpec.Vertical) ? PointerGesturesKt.passFinal : PointerGesturesKt.passMain;
    }

    /**
     * Parameters map as they stand: violatedCallable to canDrag, overScrollControllerFactory to
     * startDragImmediately, snapStrategy to onDragStarted and flingBehavior to onDragStopped.
     */
    public final void update(DragState params, Function1 violatedCallable, ScrollSpec orientation, boolean enabled, InteractionHolder scrollerState, Function0 overScrollControllerFactory, Function3 snapStrategy, Function3 flingBehavior) {
        boolean updated = false;
        // params is compared with equals, so an equal but new object does not force a reset.
        if (!Intrinsics.areEqual(this.params, params)) {
            this.params = params;
            updated = true;
        }
        this.canDrag = violatedCallable;
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.directionConfig = (orientation == ScrollSpec.Vertical) ? PointerGesturesKt.passFinal : PointerGesturesKt.passMain;
            updated = true;
        }
        if (this.enabled != enabled) {
            this.enabled = enabled;
            // Only turning off disposes the interaction source; turning back on keeps whatever
            // source is set.
            if (!enabled) {
                disposeInteractionSource();
            }
            updated = true;
        }
        // A changed source is disposed before the new one is stored, but this change alone does
        // not reset pointer input.
        if (!Intrinsics.areEqual(this.interactionSource, scrollerState)) {
            disposeInteractionSource();
            this.interactionSource = scrollerState;
        }
        this.startDragImmediately = overScrollControllerFactory;
        this.onDragStarted = snapStrategy;
        this.onDragStopped = flingBehavior;
        // Several changes in one call still cause a single reset.
        if (updated) {
            pointerInputNode.resetPointerInputHandler();
        }
    }
}
