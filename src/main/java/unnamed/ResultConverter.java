/*
 * Extends h01 with one convert method taking a SuspendLambdaBase result.
 */
package unnamed;

public interface ResultConverter extends h01 {
    Object convert(SuspendLambdaBase result);
}
