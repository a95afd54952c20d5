/*
 * Callback that receives an s52 result together with an int position.
 */
package unnamed;

public interface IndexedListener {
    void onItemResult(s52 itemResult, int i);
}
