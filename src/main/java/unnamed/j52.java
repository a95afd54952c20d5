package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SecurityKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stands for material-icons' Icons.Filled.Security under a short name (the update dialog's security section). */
public final class j52 {
    private j52() {
    }

    public static ImageVector a() {
        return SecurityKt.getSecurity(Icons.Filled.INSTANCE);
    }
}
