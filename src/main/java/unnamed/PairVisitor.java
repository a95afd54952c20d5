/*
 * Callback that receives two values in a single call.
 */
package unnamed;

public interface PairVisitor {
    void accept(Object first, Object second);
}
