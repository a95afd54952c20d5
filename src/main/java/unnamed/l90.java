package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stands for material-icons' Icons.Filled.Delete under a short name (the update dialog's removed section). */
public final class l90 {
    private l90() {
    }

    public static ImageVector a() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
