package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tordalix.app.R

/**
 * Top bar of the verify-code screen (screen 9): its title and back arrow. ComposableLambda3 kinds 2
 * and 3 draw the same; that class builds only with its coroutine-context kinds, so these are made
 * here from StringTextContent and BackIconContent.
 */
object VerifyCodeLambdas {
    @JvmField val title: ComposableLambda = composableLambdaInstance(195405466, false, StringTextContent(R.string.password_reset_verify_title))
    @JvmField val navigationIcon: ComposableLambda = composableLambdaInstance(1100757433, false, BackIconContent())
}
