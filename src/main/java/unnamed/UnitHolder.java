/*
 * A singleton extending SingletonBase, whose one instance is held in INSTANCE.
 */
package unnamed;

public final class UnitHolder extends SingletonBase {
    public static final UnitHolder INSTANCE = new UnitHolder();

}
