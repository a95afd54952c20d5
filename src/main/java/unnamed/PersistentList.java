/*
 * Random-access List that adds withoutIndex, which takes a position and returns a PersistentList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface PersistentList extends List, RandomAccess {
    PersistentList withoutIndex(int index);
}
