package unnamed;

import java.util.Objects;

public final class ArrayBuilder extends ArrayBackedBuilder {
    @Override
    public final ArrayBackedBuilder addElement(Object obj) {
        // A null element fails here before it is appended.
        obj.getClass();
        appendElement(obj);
        return this;
    }

    public final ImmutableSet build() {
        int size = this.size;
        if (size == 0) {
            return ArrayImmutableSet.EMPTY;
        }
        if (size == 1) {
            Object element = this.contents[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        }
        // size is reset to the set's size, which can be smaller than the count added. forceCopy
        // is set after the array is handed to the set.
        ImmutableSet set = ImmutableSet.m(size, this.contents);
        this.size = set.size();
        this.forceCopy = true;
        return set;
    }
}
