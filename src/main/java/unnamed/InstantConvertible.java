/*
 * Contract for types that can convert themselves to an InstantValue.
 */
package unnamed;

public interface InstantConvertible {
    InstantValue toInstant();
}
