/*
 * Holds unrelated helpers: Compose local providers, a binary search over interval start indices,
 * element-name lookup on serial descriptors backed by a per-descriptor schema cache, bounded
 * parsing of system properties, and placeholder-based string formatting that survives failing
 * toString calls.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import kotlinx.serialization.SerializationException
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation

/**
 * Key under which getElementIndex stores its name-to-index map inside each descriptor's schema
 * cache entry.
 */
@JvmField
val CACHE_KEY = IdentityKey(13)

@JvmField
val NO_VALUE_MARKER = Sentinel("NO_VALUE", 6)

@JvmField
val CACHE_KEY_EMPTY_CONTINUATIONS = arrayOf<Continuation<*>>()

abstract class InternalUtils {
    abstract fun positionOf(placeable: Placeable): Int
}

/**
 * The holder is remembered per registry. Its performSave result is what gets saved, and on restore
 * a new holder wraps the same registry with that data.
 */
@Composable
fun LazySaveableStateHolderProvider(content: @Composable (LazyItemStateHolder) -> Unit) {
    val currentRegistry = LocalSaveableStateRegistry.current
    val holder = rememberSaveable(
        currentRegistry,
        saver = Saver(
            save = { it.performSave() },
            restore = { restored -> LazyItemStateHolder(currentRegistry, restored) },
        ),
    ) {
        LazyItemStateHolder(currentRegistry)
    }
    // Descendants see the holder as their saveable registry, so their saved state goes through it.
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
    }
}

@Composable
fun ProvideContentColorTextStyle(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
    // Merging onto the current style keeps the inherited values for anything textStyle leaves
    // unset.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content,
    )
}

/**
 * Finds the slot whose interval holds index, assuming startIndex ascends. With starts [0,5,10],
 * index 7 gives mid 1 and 5<7<10, so 1. Index 12 moves low to 2 and returns 2. An empty vector
 * returns 0.
 */
fun findIndex(index: Int, vector: MutableVector<Interval<Any>>): Int {
    var low = 0
    var high = vector.size - 1

    while (low < high) {
        val mid = (low + high) / 2
        when {
            vector.content[mid]!!.startIndex == index -> return mid
            vector.content[mid]!!.startIndex < index && index < vector.content[mid + 1]!!.startIndex -> return mid
            vector.content[mid]!!.startIndex < index -> low = mid + 1
            else -> high = mid - 1
        }
    }

    return low
}

fun newDomException(
    domError: DomError,
    fallbackMessage: String?,
    cause: GetPublicKeyCredentialDomException?,
): Exception = GetPublicKeyCredentialDomException(domError, fallbackMessage)

/**
 * Runs action with cause. If it throws something other than cause, cause is attached as suppressed
 * before rethrowing.
 */
suspend fun retrySuspending(
    collector: ValueCollector,
    action: suspend ValueCollector.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

fun Array<Any?>.setAtMasked(index: Long, element: Any?) {
    // Masking keeps the index in range only when size is a power of two: size 8 with index 10
    // writes slot 2.
    this[index.toInt() and (size - 1)] = element
}

/**
 * Nulls sort before any value, and the same reference compares equal without calling compareTo.
 */
fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

fun equalsNullable(a: Any?, b: Any?): Boolean = (a === b) || (a != null && a == b)

/**
 * Falls back to a cached alternative name map only when the plain lookup gives -3 and
 * coerceInputValues is on.
 */
fun SerialDescriptor.getElementIndex(json: Json, name: String): Int {
    requireListKind(json)

    val index = getElementIndex(name)
    if (index != -3 || !json.configuration.coerceInputValues) return index

    val cache = json.schemaCache
    val createIndexMap = { getElementIndexMap(json) }
    // The map is built on first miss and stored under the descriptor, then CACHE_KEY, so later
    // lookups reuse it.
    var indexMap: Any? = cache.map[this]?.get(CACHE_KEY)
    if (indexMap == null) {
        indexMap = createIndexMap()
        var entries = cache.map[this]
        if (entries == null) {
            entries = ConcurrentHashMap(2)
            cache.map[this] = entries
        }
        entries[CACHE_KEY] = indexMap
    }
    // A name missing from the map also yields -3.
    return ((indexMap as Map<*, *>)[name] as Int?) ?: -3
}

/**
 * Turns the -3 not-found result into a SerializationException, with suffix appended to the
 * message.
 */
fun SerialDescriptor.getElementIndexOrThrow(json: Json, name: String, suffix: String): Int {
    val i: Int = getElementIndex(json, name)
    if (i == -3) {
        throw SerializationException("$serialName does not contain element with name '$name'$suffix")
    } else {
        return i
    }
}

fun KSerializer<*>.asNullableDescriptor(): KSerializer<*> = if (this.descriptor.isNullable) this else NullableSerializer(this)

fun SerialDescriptor.hasDiscriminatorAnnotation(json: Json): Boolean {
    // Array polymorphism counts as true even when the descriptor has no discriminator annotation.
    if (json.configuration.useArrayPolymorphism) return true
    return annotations.any { it is JsonClassDiscriminator }
}

/**
 * Signed bytes -128..-65 are 0x80..0xBF, the 10xxxxxx pattern of UTF-8 continuation bytes.
 */
fun isUtf8ContinuationByte(b: Byte): Boolean = b <= -65

fun createSharedFlow(block: suspend StepIterator.() -> Unit): StepIterator {
    val iterator = StepIterator()
    // The block does not run here; it is stored as the iterator's next step.
    iterator.nextStep = createUnstartedCoroutine(iterator, iterator, block)
    return iterator
}

fun SerialDescriptor.requireListKind(json: Json) {
    // The comparison result is discarded.
    kind == ListKind
}

/**
 * Returns the default l when the property is absent or unreadable under a SecurityException. It
 * throws when the value is not a long or lies outside l2..l3.
 */
fun getLongProperty(l: Long, l2: Long, l3: Long, str: String?): Long {
    val propertyString = try {
        System.getProperty(str)
    } catch (_: SecurityException) {
        return l
    }

    if (propertyString == null) return l
    val value = propertyString.toLongOrNull()
    if (value == null) throw IllegalStateException("System property '$str' has unrecognized value '$propertyString'")
    if (l2 > value || value > l3) throw IllegalStateException("System property '$str' should be in range $l2..$l3, but is '$value'")
    return value
}

/**
 * The lower bound is 1. The upper bound is Int.MAX_VALUE when bit 8 of by is set, otherwise
 * 2097150.
 */
fun getIntProperty(i: Int, by: Int, str: String?): Int = getLongProperty(
    i.toLong(), 1, if ((by and 8) != 0) Int.MAX_VALUE.toLong() else 2097150,
    str,
).toInt()

/**
 * Replaces each %s in order with the next argument. "a %s b" with 1 and 2 gives "a 1 b [2]", while
 * "%s %s" with 1 leaves the second %s as is.
 */
fun lenientFormat(s: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var i = 0
    while (i < values.size) {
        // Arguments are converted in place, so a failing toString is handled once, before
        // formatting.
        values[i] = lenientToString(values[i])
        ++i
    }
    // The capacity allows 16 characters per argument.
    val stringBuilder = StringBuilder(s.length + values.size * 16)
    var argIndex = 0
    var templateStart = 0
    while (argIndex < values.size) {
        val placeholderStart = s.indexOf("%s", templateStart)
        if (placeholderStart == -1) break
        stringBuilder.append(s, templateStart, placeholderStart)
        stringBuilder.append(values[argIndex++])
        templateStart = placeholderStart + 2
    }
    stringBuilder.append(s, templateStart, s.length)
    if (argIndex < values.size) {
        stringBuilder.append(" [")
        stringBuilder.append(values[argIndex++])
        while (argIndex < values.size) {
            stringBuilder.append(", ")
            stringBuilder.append(values[argIndex++])
        }
        stringBuilder.append(']')
    }
    return stringBuilder.toString()
}

/**
 * When toString throws, it logs a warning and returns a marker built from the class name, identity
 * hash and exception class.
 */
private fun lenientToString(value: Any?): String {
    if (value == null) return "null"
    return try {
        value.toString()
    } catch (e: Exception) {
        val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                "Exception during lenientFormat for $objectToString", e,
            )
        "<" + objectToString + " threw " + e.javaClass.name + ">"
    }
}

fun isUtf8TrailByte(b: Byte): Boolean = b <= -65
