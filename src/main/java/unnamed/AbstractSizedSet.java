package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/**
 * size() is final and always delegates, so subclasses supply getSize instead.
 */
public abstract class AbstractSizedSet extends AbstractSet implements Set, c21 {
    public AbstractSizedSet() {
    }

    @Override
    public abstract boolean add(Object element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * The int argument is ignored.
     */
    public AbstractSizedSet(int unused) {
    }
}
