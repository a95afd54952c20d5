/*
 * Declares one accessor through which callers obtain a raw Set of items.
 */
package unnamed;

import java.util.Set;

public interface ItemSetSource {
    Set getItems();
}
