/*
 * Wraps one TransitionData; TransitionLambda reads the exit slide and size settings from it.
 */
package unnamed;

public final class TransitionHolder extends ConnectionActions {
    public final TransitionData data;

    public TransitionHolder(TransitionData transitionData) {
        this.data = transitionData;
    }
}
