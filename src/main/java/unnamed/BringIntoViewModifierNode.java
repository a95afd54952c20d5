/*
 * Works out scroll offsets along one axis so that requested rectangles end up visible inside this
 * layout node. Placement and remeasure callbacks record the node's coordinates and container size.
 * calculateScrollAmount picks a rectangle from the request queue, or falls back to the tracked
 * target's bounds, and turns it into a distance using offsetCalculator. onRemeasured watches for
 * the container shrinking along the scroll axis. When a target that was aligned before the shrink
 * is no longer aligned, it marks an animation as queued and launches a coroutine.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.NoWhenBranchMatchedException;

public final class BringIntoViewModifierNode extends Modifier.Node implements fl, LayoutAwareModifierNode {

    /**
     * Its ordinal picks the axis: 0 works on heights and top edges, 1 on widths and left edges.
     * Any other ordinal throws NoWhenBranchMatchedException in every method that reads it.
     */
    public rl1 orientation;

    public v42 animationSpec;

    public boolean reverseDirection;

    /**
     * Every scroll distance comes from fs0.d(leading edge, extent, container extent), and every
     * use casts this field to fs0.
     */
    public ll offsetCalculator;

    /**
     * Its MutableVector a holds pending requests; each request's a supplier yields the rectangle
     * to show, or null.
     */
    public final bl requestQueue;

    /**
     * Stays zero until the first remeasure, and while it is zero calculateScrollAmount returns 0.
     */
    public long lastSize;

    public final bs2 animatable;

    /**
     * Set by onPlaced; it is the reference frame in which localTargetBounds measures the target.
     */
    public LayoutCoordinates placedCoordinates;

    public LayoutCoordinates targetCoordinates;

    /**
     * Target bounds from the previous remeasure, used as the "before" state when deciding whether
     * to animate.
     */
    public Rect lastTargetRect;

    /**
     * While set, launchAnimation throws and onRemeasured will not start another animation.
     */
    public boolean isAnimating;

    /**
     * Set when onRemeasured launches an animation. While it is set, calculateScrollAmount may fall
     * back to the tracked target, and no further launch happens.
     */
    public boolean animationQueued;

    public BringIntoViewModifierNode(rl1 orientation, v42 animationSpec, boolean reverseDirection, ll offsetCalculator) {
        this.orientation = orientation;
        this.animationSpec = animationSpec;
        this.reverseDirection = reverseDirection;
        this.offsetCalculator = offsetCalculator;
        this.requestQueue = new bl();
        this.lastSize = IntSize.Companion.getZero_YbymL2g();
        // The animatable is built from the calculator's p field cast to ka, so construction
        // requires offsetCalculator to be an fs0.
        this.animatable = new bs2((ka) ((fs0) this.offsetCalculator).p);
    }

    // Scroll distance needed to bring the best-fitting pending request (or the tracked target) into view.
    public static final float calculateScrollAmount(BringIntoViewModifierNode node) {
        // An unmeasured container (zero size) asks for no scroll at all.
        if (!IntSize.equals_impl0(node.lastSize, IntSize.Companion.getZero_YbymL2g())) {
            MutableVector requests = node.requestQueue.a;
            int size = requests.getSize();
            Rect trackedRect = null;
            Rect targetRect;
            if (size > 0) {
                // Walks the requests from the last one down. Each non-null rectangle replaces the
                // candidate until a rectangle larger than the container on the axis is met.
                // Example: with requests A, B, C where C fits and B is too tall, C becomes the
                // candidate, B stops the walk, and C wins. If C itself is too tall, it is chosen
                // and the walk stops at once.
                int index = size - 1;
                Object[] content = requests.getContent();
                targetRect = null;
                do {
                    Rect requestRect = (Rect) ((sy) content[index]).a.invoke();
                    // A request whose supplier returns null is skipped without ending the walk.
                    if (requestRect != null) {
                        long requestSize = requestRect.getSize_NH_jbRc();
                        long containerSize = IntSizeKt.toSize_ozmzZPI(node.lastSize);
                        int ordinal = node.orientation.ordinal();
                        int compare;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            compare = Float.compare(Size.getWidth_impl(requestSize), Size.getWidth_impl(containerSize));
                        } else {
                            compare = Float.compare(Size.getHeight_impl(requestSize), Size.getHeight_impl(containerSize));
                        }
                        if (compare > 0) {
                            if (targetRect == null) {
                                targetRect = requestRect;
                            }
                            break;
                        }
                        targetRect = requestRect;
                    }
                } while (--index >= 0);
            } else {
                targetRect = null;
            }
            if (targetRect == null) {
                // With no usable request, the tracked target is used only while an animation is
                // queued; otherwise the result is 0.
                if (node.animationQueued) {
                    trackedRect = node.localTargetBounds();
                }
                if (trackedRect == null) {
                    return 0.0f;
                }
                targetRect = trackedRect;
            }
            long containerSize = IntSizeKt.toSize_ozmzZPI(node.lastSize);
            int ordinal = node.orientation.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                ll calculator = node.offsetCalculator;
                float left = targetRect.getLeft();
                float width = targetRect.getRight() - targetRect.getLeft();
                float width_impl = Size.getWidth_impl(containerSize);
                return ((fs0) calculator).d(left, width, width_impl);
            }
            ll calculator = node.offsetCalculator;
            float top = targetRect.getTop();
            float height = targetRect.getBottom() - targetRect.getTop();
            float height_impl = Size.getHeight_impl(containerSize);
            return ((fs0) calculator).d(top, height, height_impl);
        }
        return 0.0f;
    }

    public final Rect localTargetBounds() {
        LayoutCoordinates placed = this.placedCoordinates;
        if (placed != null) {
            // A detached coordinate counts as absent, so a result needs both the placed and target
            // layouts to be set and attached.
            if (!placed.isAttached()) {
                placed = null;
            }
            if (placed != null) {
                LayoutCoordinates target = this.targetCoordinates;
                if (target != null) {
                    if (!target.isAttached()) {
                        target = null;
                    }
                    if (target != null) {
                        // Passing false turns clipping off, so the target's full box counts even
                        // where it lies outside this node.
                        return placed.localBoundingBoxOf(target, false);
                    }
                }
            }
        }
        return null;
    }

    public final boolean isAligned(Rect rect, long containerSize) {
        long scrollOffset = computeScrollOffset(rect, containerSize);
        // Anything within half a pixel on both axes counts as aligned, which absorbs float
        // rounding.
        return Math.abs(Offset.getX_impl(scrollOffset)) <= 0.5f && Math.abs(Offset.getY_impl(scrollOffset)) <= 0.5f;
    }

    public final void launchAnimation() {
        if (this.isAnimating) {
            throw new IllegalStateException("launchAnimation called when previous animation was running");
        }
        // Starts the work in the node's coroutine scope with default start, passing this node to a
        // VpnSuspendLambda built with argument 9.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnSuspendLambda(this, null, 9));
    }

    public final long computeScrollOffset(Rect rect, long containerSize) {
        // Only the axis component is filled and the other is 0. For example, ordinal 0 gives
        // Offset(0, d(top, height, containerHeight)).
        long size = IntSizeKt.toSize_ozmzZPI(containerSize);
        int ordinal = this.orientation.ordinal();
        if (ordinal == 0) {
            ll calculator = this.offsetCalculator;
            float top = rect.getTop();
            float height = rect.getBottom() - rect.getTop();
            float height_impl = Size.getHeight_impl(size);
            return OffsetKt.Offset(0.0f, ((fs0) calculator).d(top, height, height_impl));
        }
        if (ordinal == 1) {
            ll calculator = this.offsetCalculator;
            float left = rect.getLeft();
            float width = rect.getRight() - rect.getLeft();
            float width_impl = Size.getWidth_impl(size);
            return OffsetKt.Offset(((fs0) calculator).d(left, width, width_impl), 0.0f);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        // Each new placement replaces the stored coordinates.
        this.placedCoordinates = coordinates;
    }

    @Override
    public final void onRemeasured_ozmzZPI(long newSize) {
        long previousSize = this.lastSize;
        // The new size is stored before any check, so later scroll calculations use it even when
        // no animation starts.
        this.lastSize = newSize;
        // Returns early unless Intrinsics.compare gives a negative result for new against previous extent along
        // the scroll axis.
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (Intrinsics.compare(IntSize.getWidth_impl(newSize), IntSize.getWidth_impl(previousSize)) >= 0) {
                    return;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (Intrinsics.compare(IntSize.getHeight_impl(newSize), IntSize.getHeight_impl(previousSize)) >= 0) {
            return;
        }
        // Without attached placed and target layouts there is nothing to track, and lastTargetRect
        // keeps its old value.
        Rect targetBounds = localTargetBounds();
        if (targetBounds == null) {
            return;
        }
        Rect rect = this.lastTargetRect;
        // On the first qualifying shrink, the current bounds also stand in for the previous ones.
        if (rect == null) {
            rect = targetBounds;
        }
        // Animates only when nothing is running or queued, the target was aligned in the old size,
        // and it is misaligned in the new one. A target that was already out of place before the
        // shrink is not chased.
        if (!this.isAnimating && !this.animationQueued && isAligned(rect, previousSize) && !isAligned(targetBounds, newSize)) {
            this.animationQueued = true;
            launchAnimation();
        }
        // Recorded for the next remeasure whether or not an animation started.
        this.lastTargetRect = targetBounds;
    }
}
