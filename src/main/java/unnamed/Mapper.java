/*
 * Single-method mapping from one object to another, which also redeclares equals.
 */
package unnamed;

public interface Mapper {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
