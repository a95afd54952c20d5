package unnamed

// Library types under the short names that the Kotlin copies of Compose internals use.

/** kotlin.jvm.internal.Ref.ObjectRef: a captured variable's box (element). */
typealias ElementRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
