package unnamed

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons: the suspended marker. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
