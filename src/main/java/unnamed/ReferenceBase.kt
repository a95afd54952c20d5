package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl (the base of a bound function reference,
 * `receiver::name`), with its arguments in the order the compiled callers pass them.
 */
abstract class ReferenceBase(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
