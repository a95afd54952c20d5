/*
 * Passes the current position value and target to qg2.a, along with a ProgressStateAction bound to
 * this state.
 */
package unnamed

suspend fun ProgressState.animate(target: Float) {
        qg2.a(
            position.floatValue,
            target,
            0f,
            la.b(0f, 7, null),
            ProgressStateAction(this, 2)
        )
    }
