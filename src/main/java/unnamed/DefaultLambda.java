/*
 * Exposes one shared instance, INSTANCE, of an AuthResult3 subclass that adds no members.
 */
package unnamed;

public final class DefaultLambda extends AuthResult3 {
    public static final DefaultLambda INSTANCE = new DefaultLambda();

}
