/*
 * Answers one of two questions about a transition, chosen by mode. Mode 0 asks whether the exit
 * has fully finished, and any other value asks for the total duration in nanoseconds, returned
 * boxed.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class TransitionDurationLambda extends Lambda implements Function0 {
    public final int mode;
    public final Transition transition;

    public TransitionDurationLambda(Transition stateHolder, int i) {
        super(0);
        this.mode = i;
        this.transition = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Transition stateHolder = transition;
                // True only when both the target and the current state are PostExit. A transition
                // still moving toward PostExit returns false.
                if (stateHolder.getTargetState() == EnterExitState.PostExit) {
                    if (stateHolder.getCurrentState() == EnterExitState.PostExit) {
                        return true;
                    }
                }
                return false;
            default:
                // The total is the longest of this transition's own animations and its child
                // transitions' totals, not their sum. For example, 200 ms and 300 ms give 300 ms,
                // and with neither list holding anything the result is 0.
                List list = transition.getAnimations();
                int size = list.size();
                long j = 0;
                for (int i = 0; i < size; i++) {
                    j = Math.max(j, ((Transition.TransitionAnimationState) list.get(i)).getDurationNanos$animation_core_release());
                }
                List list2 = transition.getTransitions();
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    j = Math.max(j, ((Transition) list2.get(i2)).getTotalDurationNanos());
                }
                return Long.valueOf(j);
        }
    }
}
