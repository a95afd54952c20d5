package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UpgradeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stands for material-icons' Icons.Filled.Upgrade under a short name (the update dialog's improvements section). */
public final class sd2 {
    private sd2() {
    }

    public static ImageVector a() {
        return UpgradeKt.getUpgrade(Icons.Filled.INSTANCE);
    }
}
