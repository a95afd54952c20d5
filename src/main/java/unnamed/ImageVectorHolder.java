/*
 * Holds one shared, mutable static ImageVector, which is null until some code assigns it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder {
    public static ImageVector imageVector;

}
