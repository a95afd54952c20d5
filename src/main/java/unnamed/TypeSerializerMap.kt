/*
 * Builds one lookup table from Kotlin classes to kotlinx.serialization serializers, covering the
 * built-in primitives, their array forms, unsigned types, Unit and Nothing. The table is filled
 * once, when the object is initialised. Entries whose classes may be missing at runtime are each
 * added inside their own try block, so a failed class load drops only that entry instead of
 * aborting the whole map.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.UIntArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass
import kotlin.time.Duration

@OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class)
object TypeSerializerMap {
  @JvmField
  val serializers: Map<KClass<*>, KSerializer<*>> = buildMap(8) {
    // Keys are exact KClass objects, so a lookup succeeds only for the exact class registered here
    // and never for a subclass.
    put(String::class, String.serializer())
    put(Char::class, Char.serializer())
    put(CharArray::class, CharArraySerializer())
    put(Double::class, Double.serializer())
    put(DoubleArray::class, DoubleArraySerializer())
    put(Float::class, Float.serializer())
    put(FloatArray::class, FloatArraySerializer())
    put(Long::class, Long.serializer())
    put(LongArray::class, LongArraySerializer())
    put(ULong::class, ULong.serializer())
    put(Int::class, Int.serializer())
    put(IntArray::class, IntArraySerializer())
    put(UInt::class, UInt.serializer())
    put(Short::class, Short.serializer())
    put(ShortArray::class, ShortArraySerializer())
    put(UShort::class, UShort.serializer())
    put(Byte::class, Byte.serializer())
    put(ByteArray::class, ByteArraySerializer())
    put(UByte::class, UByte.serializer())
    put(Boolean::class, Boolean.serializer())
    put(BooleanArray::class, BooleanArraySerializer())
    put(Unit::class, Unit.serializer())
    put(Nothing::class, NothingSerializer())
    // The following types may be absent at runtime; they are registered only when present.
    try {
      put(Duration::class, Duration.serializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    // The unsigned array types are guarded the same way, so callers must cope with get returning
    // null for these classes when loading failed.
    try {
      put(ULongArray::class, ULongArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
      put(UIntArray::class, UIntArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
      put(UShortArray::class, UShortArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
      put(UByteArray::class, UByteArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
      // These two pairs use the same guard as the entries above; if either class fails to load,
      // its key is left out of the map.
      put(eu2::class, fu2.a)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
      put(gy0::class, ly0.a)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
  }
}
