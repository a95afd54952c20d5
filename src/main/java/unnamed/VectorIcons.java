/*
 * Holds one shared mutable ImageVector, null until some code assigns it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VectorIcons {
    public static ImageVector icon;
}
