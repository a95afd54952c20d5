/*
 * Pointer helpers for custom gesture detectors that follow one pointer id across events and switch
 * to another still-pressed pointer when the tracked one lifts. drag calls awaitPointerDrag in a
 * loop and passes each movement to a callback until a lift or a cancellation. awaitLongPressChange
 * waits on the tracked pointer under the long-press timeout. isPointerUp is the shared early exit
 * for both awaiting helpers.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangedIgnoreConsumed
import androidx.compose.ui.unit.Dp

val touchSlop: Float = Dp(0.125f) / Dp(18f)

val passInitial: PointerPass = PointerPass(0)

val passFinal: PointerPass = PointerPass(2)

val passMain: PointerPass = PointerPass(1)

/**
 * Returns the next movement or lift of the tracked pointer, or null at once if it is already up.
 */
suspend fun AwaitPointerEventScope.awaitPointerDrag(id: Long): PointerInputChange? =
    if (isPointerUp(
            currentEvent,
            id
        )
    ) {
        null
    } else {
        var pointerInputChange = id
        var pointerEvent: PointerEvent = awaitPointerEvent()
        var pointerInputChange2: PointerInputChange? = null
        while (true) {
            pointerInputChange2 = pointerEvent.changes.firstOrNull { it.id.value == pointerInputChange }
            // The tracked pointer is gone from the event, so the loop ends and null is returned.
            if (pointerInputChange2 == null) {
                break
            }
            if (pointerInputChange2.changedToUpIgnoreConsumed()) {
                // The tracked pointer went up: follow another pointer that is still pressed, if any
                val pressedChange = pointerEvent.changes.firstOrNull { it.pressed } ?: break
                pointerInputChange = pressedChange.id.value
            } else if (pointerInputChange2.positionChangedIgnoreConsumed()) {
                // A moved pointer ends the wait; events where it neither moved nor lifted are
                // skipped.
                break
            }
            pointerEvent = awaitPointerEvent()
        }
        // A change already consumed by another handler yields null, which drag reports as
        // cancellation.
        pointerInputChange2.let { if (it != null && !it.isConsumed) it else null }
    }

suspend fun AwaitPointerEventScope.awaitLongPressChange(id: Long): PointerInputChange? =
    if (isPointerUp(
            currentEvent,
            id
        )
    ) {
        null
    } else {
        val firstOrNull = currentEvent.changes.firstOrNull { it.id.value == id }
        if (firstOrNull == null) {
            null
        } else {
            // The timeout block records its result in ref
            val ref = ValueHolder()
            val currentChange = ValueHolder()
            currentChange.value = firstOrNull
            try {
                withTimeout(viewConfiguration.longPressTimeoutMillis, LongPressTimeoutBlock(currentChange, ref))
                null
            } catch (e: PointerEventTimeoutCancellationException) {
                // On timeout, returns the change the block recorded, or the original down change
                // if it recorded none.
                ref.value as PointerInputChange? ?: firstOrNull
            }
        }
    }

suspend fun AwaitPointerEventScope.drag(id: Long, onDrag: Action1<PointerInputChange>): Boolean {
    var j = id
    var ev: PointerInputChange?
    while (true) {
        ev = awaitPointerDrag(j)
        if (ev == null) {
            return false
        } else if (ev.changedToUpIgnoreConsumed()) {
            return true
        } else {
            onDrag.invoke(ev)
            // Follows the returned change's id, since awaitPointerDrag may have switched to
            // another pressed pointer.
            j = ev.id.value
        }
    }
}

fun isPointerUp(pointerEvent: PointerEvent, pointerId: Long): Boolean {
    val pointerInputChange = pointerEvent.changes.firstOrNull { it.id.value == pointerId }
    // A pointer missing from the event counts as up, just like one that is no longer pressed.
    return pointerInputChange == null || !pointerInputChange.pressed
}
