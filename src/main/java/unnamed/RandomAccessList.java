/*
 * Combines List with the RandomAccess marker, so one type promises both list behavior and fast
 * indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<E > extends List<E>, RandomAccess {}
