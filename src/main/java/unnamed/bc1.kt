// MappedKeys is internal to compose-foundation; its members are read here as the compiled code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.MappedKeys

/**
 * Stands for androidx.compose.foundation.text.MappedKeys (the keys that text fields map to
 * commands) under a short name: each field is that key's Key value, in MappedKeys' order.
 */
object bc1 {
    @JvmField val a: Long = MappedKeys.A.keyCode
    @JvmField val b: Long = MappedKeys.C.keyCode
    @JvmField val c: Long = MappedKeys.H.keyCode
    @JvmField val d: Long = MappedKeys.V.keyCode
    @JvmField val e: Long = MappedKeys.Y.keyCode
    @JvmField val f: Long = MappedKeys.X.keyCode
    @JvmField val g: Long = MappedKeys.Z.keyCode
    @JvmField val h: Long = MappedKeys.Backslash.keyCode
    @JvmField val i: Long = MappedKeys.DirectionLeft.keyCode
    @JvmField val j: Long = MappedKeys.DirectionRight.keyCode
    @JvmField val k: Long = MappedKeys.DirectionUp.keyCode
    @JvmField val l: Long = MappedKeys.DirectionDown.keyCode
    @JvmField val m: Long = MappedKeys.PageUp.keyCode
    @JvmField val n: Long = MappedKeys.PageDown.keyCode
    @JvmField val o: Long = MappedKeys.MoveHome.keyCode
    @JvmField val p: Long = MappedKeys.MoveEnd.keyCode
    @JvmField val q: Long = MappedKeys.Insert.keyCode
    @JvmField val r: Long = MappedKeys.Enter.keyCode
    @JvmField val s: Long = MappedKeys.Backspace.keyCode
    @JvmField val t: Long = MappedKeys.Delete.keyCode
    @JvmField val u: Long = MappedKeys.Paste.keyCode
    @JvmField val v: Long = MappedKeys.Cut.keyCode
    @JvmField val w: Long = MappedKeys.Copy.keyCode
    @JvmField val x: Long = MappedKeys.Tab.keyCode
}
