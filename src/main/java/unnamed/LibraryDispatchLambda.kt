package unnamed

import android.content.Context
import java.util.Collections
import java.util.HashSet
import java.util.Objects

/**
 * Library bodies that the first commit held as kinds 0, 1, 6, 7, 8 and 11 of DispatchLambda (whose
 * app kinds, the VPN consent result, the graphics-layer and arc drawing, the payment page's url, an
 * int state and the updates-history list, build without them): kotlin's collection/map toString
 * element, DataStore's time-keyed channel pruning and SharedPreferences migration, a mutex release
 * and a serial descriptor's element line. They need internals (BaseCollection, BaseMap,
 * TimeKeyProvider, ChannelIndex, CheckResult, PreferencesMigration, MutexLock, e72 ...) that stand
 * nowhere in the tree, so this file stays out of the build (README).
 */
class LibraryDispatchLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The owner argument is not stored. Only the lock is captured, and it is handled by kind 8.
     */
    constructor(lock: MutexLock, owner: LockOwner) : this(lock, 8)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> { // Renders one element, naming the collection itself when it contains itself
                // Uses identity, not equals, so a collection that holds itself prints a marker
                // instead of recursing without end in toString.
                return if (arg === (captured as BaseCollection<*>)) "(this Collection)" else arg.toString()
            }
            1 -> { // Renders one entry as key=value, naming the map itself when it contains itself
                val self = captured as BaseMap<*, *>
                val entry = arg as Map.Entry<*, *>
                return buildString {
                    // Keys and values are checked separately, so a map stored under either
                    // position prints the marker.
                    append(if (entry.key === self) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === self) "(this Map)" else entry.value.toString())
                }
            }
            6 -> { // Keeps only the current key in set-valued entries; stores how many kept it under the default key
                val timeKeys = captured as TimeKeyProvider
                val index = arg as ChannelIndex
                val defaultKey = TimeKeyProvider.defaultKey
                var defaultCount = 0L
                for ((channel, value) in index.asMap()) {
                    // Non-set values, such as the Long count this branch stores, are skipped and
                    // left in place.
                    if (value !is Set<*>) continue
                    val timeKey = channel as ChannelName
                    val activeKeys: Set<*> = value
                    // The clock is read again for every entry, so entries near a key boundary may
                    // be compared against different keys.
                    val currentKey = timeKeys.keyFor(System.currentTimeMillis())
                    if (currentKey in activeKeys) {
                        val single = HashSet<String>(1)
                        val element = Objects.requireNonNull(currentKey)
                        if (!single.add(element)) {
                            throw IllegalArgumentException("duplicate element: $element")
                        }
                        index.set(timeKey, Collections.unmodifiableSet(single))
                        defaultCount++
                        continue
                    }
                    // An entry whose set lacks the current key is removed entirely, not emptied.
                    index.remove(timeKey)
                }
                // With no kept entries the count key is removed rather than stored as 0.
                if (defaultCount == 0L) {
                    index.remove(defaultKey)
                } else {
                    index.set(defaultKey, defaultCount)
                }
                return null
            }
            7 -> { // Builds the shared-preferences migration for the store's name
                val check = captured as CheckResult
                val context = arg as Context
                val name = check.preferencesName
                val keysToMigrate = KeysToMigrate.keys
                val migrate = MigrateFunction(keysToMigrate, null, 9)
                val shouldRun = MigrationCheck(3, null)
                val migrationKeys = MigrationKeys.keys
                return listOf(PreferencesMigration(context, name, migrationKeys, migrate, shouldRun))
            }
            8 -> { // Releases the lock once the wait completes
                (captured as MutexLock).set(null)
                return Unit
            }
            11 -> { // "<element name>: <element serial name>"
                val i = arg as Int
                val e = captured as e72
                return "${e.g(i)}: ${e.i(i).a()}"
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
