package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Stands for ColumnScope.weight in compiled form: weighted is weight(1f, fill = true). */
public final class ColumnModifiers {
    private ColumnModifiers() {
    }

    public static Modifier weighted(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
