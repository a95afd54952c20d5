package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Top bar of the verify-code screen (screen 9): ComposableLambda3 kinds 2 (title) and 3 (back arrow). */
object VerifyCodeLambdas {
    @JvmField val title: ComposableLambda = composableLambdaInstance(195405466, false, ComposableLambda3(2))
    @JvmField val navigationIcon: ComposableLambda = composableLambdaInstance(1100757433, false, ComposableLambda3(3))
}
