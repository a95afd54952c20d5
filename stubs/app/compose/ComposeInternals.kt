// Stand-in declarations for compose-foundation internals that the merged code of
// unnamed/CodecKeyHandler.java (its WindowInsetsHolder.current part) addresses: the holder's
// per-view table and constructor, and the effect that counts its users. Not public in the served
// library. Only the members that code touches; nothing in the app calls that part (the app's
// insets come from the served compose library).
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import java.util.WeakHashMap

/** The insets holder of one view. */
class InsetsHolder(@JvmField val view: View) {
    companion object {
        @JvmField
        val holdersByView = WeakHashMap<View, InsetsHolder>()
    }
}

/** The effect a holder's users run (kind 23: the holder of a view). */
class dc(private val kind: Int, private val holder: Any?, private val view: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
        }
    }
}
