/*
 * Runs calls on a zk2 state when invoked as a function, with kind choosing which calls. Kinds 0 to
 * 3 make one call and return true. Kinds 4 to 6 make a call followed by j and return Unit, as does
 * any other kind.
 */
package unnamed

import androidx.compose.ui.text.TextRange

class TextFieldActionLambda(
    private val state: zk2,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Any kind outside 0 to 6 takes the else branch.
        when (kind) {
            0 -> {
                state.k()
                return true
            }
            1 -> {
                state.f(true)
                return true
            }
            2 -> {
                state.b(true)
                return true
            }
            3 -> {
                state.d()
                return true
            }
            4 -> {
                state.b(true)
                state.j()
            }
            5 -> {
                state.d()
                state.j()
            }
            6 -> {
                state.k()
                state.j()
            }
            else -> {
                // Select the whole text
                val s = zk2.c(
                    state.i().annotatedString,
                    TextRange(0, state.i().text.length),
                )
                state.c.invoke(s)
                // Keeps r's selection equal to the value just handed to c.
                state.r = state.r.copy(selection = s.selection)
                state.f(true)
            }
        }
        return Unit
    }
}
