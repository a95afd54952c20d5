/*
 * Picks the animation spec factory for a content transition from a TransitionOwner's enter and
 * exit data. Variant 0 reads the changeSize setting and any other variant reads slide.
 * PreEnter→Visible uses the enter data and Visible→PostExit the exit data. Any other state pair
 * yields the matching EmptyMarker constant, and so does a missing setting, because a null factory
 * is replaced by that marker.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TransitionLambda extends Lambda implements Function1 {
    public final int variant;
    public final TransitionOwner owner;

    public TransitionLambda(TransitionOwner transitionOwner, int n) {
        // Arity 1: the single argument must be the transition scope, which is cast to
        // ModifierScope2.
        super(1);
        this.variant = n;
        this.owner = transitionOwner;
    }

    @Override
    public final Object invoke(Object object) {
        FactoryInterface factoryInterface;
        switch (this.variant) {

            default: {
                ModifierScope2 animatedContentTransitionScope = (ModifierScope2) object;
                EnterExitState entering = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                // The entering check comes first; a pair matching neither check gets SLIDE_NONE
                // without reading any data.
                if (animatedContentTransitionScope.isTransition(entering, visible)) {
                    // owner.enter must be an EnterTransition and owner.exit a TransitionHolder;
                    // other types make these casts throw ClassCastException.
                    TransitionData enterData = ((EnterTransition) this.owner.enter).data;
                    factoryInterface = enterData.slide != null ? enterData.slide.factory : null;
                } else if (animatedContentTransitionScope.isTransition(visible, EnterExitState.PostExit)) {
                    TransitionData exitData = ((TransitionHolder) this.owner.exit).data;
                    factoryInterface = exitData.slide != null ? exitData.slide.factory : null;
                } else {
                    factoryInterface = EmptyMarker.SLIDE_NONE;
                }
                return factoryInterface == null ? EmptyMarker.SLIDE_NONE : factoryInterface;
            }
            case 0: {
                ModifierScope2 animatedContentTransitionScope = (ModifierScope2) object;
                EnterExitState entering = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                // Same order of checks as the slide variant, but it reads changeSize and falls
                // back to SIZE_NONE.
                if (animatedContentTransitionScope.isTransition(entering, visible)) {
                    TransitionData enterData = ((EnterTransition) this.owner.enter).data;
                    factoryInterface = enterData.changeSize == null ? null : enterData.changeSize.factory;
                } else if (animatedContentTransitionScope.isTransition(visible, EnterExitState.PostExit)) {
                    TransitionData exitData = ((TransitionHolder) this.owner.exit).data;
                    factoryInterface = exitData.changeSize == null ? null : exitData.changeSize.factory;
                } else {
                    factoryInterface = EmptyMarker.SIZE_NONE;
                }
                return factoryInterface == null ? EmptyMarker.SIZE_NONE : factoryInterface;
            }
        }
    }
}
