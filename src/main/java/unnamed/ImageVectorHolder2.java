/*
 * Holds one mutable, shared ImageVector slot that starts out null.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder2 {
    public static ImageVector vector;
}
