package unnamed

import androidx.compose.ui.unit.Density

/**
 * [Density] that forwards to [delegate] and lets callers wait on a lock
 * until [dirty] or [measuring] is settled.
 */
class DensityWrapper(private val delegate: androidx.compose.ui.unit.Density) : androidx.compose.ui.unit.Density by delegate {
    var dirty: Boolean = false
    var measuring: Boolean = false

    private val signal = wi1()

    /**
     * Both values are read from the delegate on every access, never cached.
     */
    override val density: Float get() = delegate.density
    override val fontScale: Float get() = delegate.fontScale

    // Takes the lock and clears both flags; the lock stays held.
    suspend fun settle() {
        signal.c()
        dirty = false
        measuring = false
    }

    // Waits for the lock to be released unless a flag is already set.
    suspend fun awaitDirty(): Boolean {
        // With a flag already set, the lock is untouched; measuring alone returns false.
        if (dirty || measuring) {
            return dirty
        }
        signal.c()
        signal.e(null)
        return dirty
    }
}
