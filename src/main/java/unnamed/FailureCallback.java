package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Receives the message of an operation that failed (the update download's failure path). Its
 * invoke takes the message.
 */
public interface FailureCallback extends Function1 {
}
