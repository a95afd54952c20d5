/*
 * Immutable set holding exactly one element, which answers size, membership, iteration, hashing
 * and text directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {

    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The array must have room at index 0; the returned 1 is the number of slots filled.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership uses the stored element's own equals, applied to the argument.
        return this.element.equals(obj);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Matches the Set contract, in which a set's hash is the sum of its elements' hashes, here
        // just one.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final ImmutableListBase createAsList() {
        Object[] objArr = {this.element};
        // Rejects a null element with a NullPointerException naming its index, then wraps the
        // one-element array as a list.
        for (int i = 0; i < 1; i++) {
            ImmutableListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            if (objArr[i] == null) {
                throw new NullPointerException(ComposeStateHelper.prefixedInt(i, "at index "));
            }
        }
        return ImmutableListBase.asImmutableList(1, objArr);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return ComposeStateHelper.concat("[", this.element.toString(), "]");
    }
}
