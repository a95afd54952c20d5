package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stands for RowScope.weight in compiled form: weight is weight(1f, fill = true). */
public final class RowWeight {
    private RowWeight() {
    }

    public static Modifier weight(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
