/*
 * Kotlin Function type whose invoke takes six untyped arguments and returns an Object.
 */
package unnamed;
import kotlin.Function;

public interface SixArgLambda extends Function {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
