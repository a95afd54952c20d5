@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (the state of a restricted
 * suspend function, one with no dispatcher in its context), internal to the standard library.
 */
abstract class RestrictedContinuationBase(completion: Continuation<Any?>?) : RestrictedContinuationImpl(completion)
