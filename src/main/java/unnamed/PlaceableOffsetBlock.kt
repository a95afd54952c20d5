/*
 * Places placeable at offset / 2 on both axes. For example, offset 9 gives (4, 4) because integer
 * division drops the remainder.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableOffsetBlock(
    val placeable: Placeable,
    val offset: Int,
) : LambdaBase(1), Callback {
    override fun invoke(value: Any?): Any? {
        val scope = value as Placeable.PlacementScope
        val i = offset / 2
        with(scope) {
            placeable.place(i, i)
        }
        return Unit
    }
}
