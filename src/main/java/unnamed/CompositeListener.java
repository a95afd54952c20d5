/*
 * Joins ObserverBase and MultiArgCallback into one type with no members of its own.
 */
package unnamed;

public interface CompositeListener extends ObserverBase, MultiArgCallback {
}
