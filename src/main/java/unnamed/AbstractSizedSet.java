/*
 * Abstract mutable set for Kotlin interop whose final size() always delegates to the abstract
 * getSize(), so subclasses report their count only there.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set, KMutableSet {
    public AbstractSizedSet() {
    }

    @Override
    public abstract boolean add(Object element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractSizedSet(int unused) {
    }
}
