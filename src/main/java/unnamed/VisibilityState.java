/*
 * Five visibility phases whose ordinals follow declaration order, from HIDDEN to EXITING.
 */
package unnamed;

public enum VisibilityState {
    HIDDEN,
    ENTERING,
    VISIBLE,
    PAUSED,
    EXITING
}
