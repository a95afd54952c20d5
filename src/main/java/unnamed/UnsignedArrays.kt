@file:JvmName("UnsignedArrays")
@file:OptIn(ExperimentalUnsignedTypes::class)

package unnamed

/**
 * Stand for kotlin's UIntArray(storage) / ULongArray(storage) constructors (value classes: Java
 * can't call them). Each hands back the boxed array over the given storage.
 */
fun boxUIntArray(storage: IntArray): Any = storage.asUIntArray()

fun boxULongArray(storage: LongArray): Any = storage.asULongArray()
