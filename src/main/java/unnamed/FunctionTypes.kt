package unnamed

// Kotlin's function types under the short names that the Kotlin files use. Java files name the real
// kotlin.jvm.functions types (Function0..Function3) instead, so both meet on the same types.

/** kotlin.jvm.functions.Function0 */
typealias NodeFactory = () -> Any?

/** kotlin.jvm.functions.Function0 */
typealias Action = () -> Any?

/** kotlin.jvm.functions.Function1 */
typealias Callback = (Any?) -> Any?

/** kotlin.jvm.functions.Function2 */
typealias Callback2 = (Any?, Any?) -> Any?

/** kotlin.jvm.functions.Function2 */
typealias SuspendFunction2<P1, P2, R> = (P1, P2) -> R

/** kotlin.jvm.functions.Function0: the failure callback of VpnTunnel and HealthMonitor */
typealias HealthFailureCallback = () -> Any?

/** kotlin.jvm.functions.Function2 (a compiled composable lambda: composer, changed flags) */
typealias ComposableLambda2 = (Any?, Any?) -> Any?

/** kotlin.jvm.functions.Function0 */
typealias ActionCallback = () -> Any?
