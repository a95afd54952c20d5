/*
 * Interface a21 adds no members beyond those inherited from d21 and g21.
 */
package unnamed;

public interface a21 extends d21, g21 {}
