/*
 * Turns a long size value into a float using the given screen density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface SizeConverter {
    float convert(long size, Density density);
}
