/*
 * Provides a single shared EmptyHolder in INSTANCE and adds nothing to EmptyBase.
 */
package unnamed;

public final class EmptyHolder extends EmptyBase {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
