/*
 * Holds one LazyListState in a final field set by the constructor.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

public final class StateHolder3 {
    public final LazyListState listState;

    public StateHolder3(LazyListState listState) {
        this.listState = listState;
    }
}
