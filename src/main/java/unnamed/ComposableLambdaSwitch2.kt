/*
 * Packs many small pieces of screen content behind one two-argument function object, and picks the
 * piece by the integer kind given at construction. invoke receives both arguments untyped. For
 * kind 0 it treats them as a string accumulator and a coroutine context element and returns the
 * joined string. For all other kinds it hands the two arguments to invokeContent, which casts them
 * to a Composer and an Int change mask and runs the selected text, icon or image inside the
 * caller's composition. Content kinds must be invoked from within a running composition, because
 * each one reads resources and theme values from it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tordalix.app.R

// Shared lambdas of several screens, chosen by kind. Kind 0 joins coroutine context
// elements into a string; every other kind is composable content run with (Composer, changed).
class ComposableLambdaSwitch2(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The branch is chosen again on every call, but kind is read-only, so one instance always
     * takes the same branch. A wrong argument type shows up as a ClassCastException from the casts
     * below, not as a null result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // This branch has the shape of a fold step, (accumulator, element) -> accumulator, so
            // it fits as the operation passed to CoroutineContext.fold with an empty-string seed.
            0 -> return run {
                        val acc = p1 as String
                        val el = p2 as kotlin.coroutines.CoroutineContext.Element
                        // The empty check keeps the first element from getting a leading
                        // separator: starting from "" with elements A then B, the result is "A"
                        // and then "A, B".
                        if (acc.isEmpty()) el.toString() else "$acc, $el"
                    }
            // Kinds 1 and 15 are the only Text branches that set SemiBold. The other Text branches
            // keep the default weight unless a typography style is applied, as in kinds 27 and 28.
            1 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(id = R.string.bypass_apps_title),
                            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                        )
                    }
            // Kinds 2, 13 and 19 all draw the same back-arrow icon. Kinds 2 and 19 label it with
            // the cancel string and kind 13 uses the back string, so accessibility services
            // announce the arrow differently depending on which kind a screen picked.
            2 -> return invokeContent(p1, p2) {
                            Icon(
                                imageVector = AppIcons.ArrowBack,
                                contentDescription = stringResource(id = R.string.dialog_cancel)
                            )
                    }
            3 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(id = R.string.search_apps)
                        )
                    }
            // A null contentDescription marks the icon as decorative, so screen readers skip it.
            // Kinds 4, 5, 6, 14 and 21 all do this.
            4 -> return invokeContent(p1, p2) {
                        Icon(
                            imageVector = AppIcons.Search,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
            // Kinds 5 and 6 draw drawable resources through Image, which keeps the drawable's own
            // colors. Icon branches, by contrast, apply a tint.
            5 -> return invokeContent(p1, p2) {
                        Image(
                            painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_telegram),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
            6 -> return invokeContent(p1, p2) {
                        Image(
                            painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_google),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
            // Kinds 7 to 12 supply label and dialog strings for linking an email to a profile and
            // for confirming logout. Each one reads a string resource, so the text follows the
            // device locale.
            7 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.profile_link_email_field
                            )
                        )
                    }
            8 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.profile_link_email_password
                            )
                        )
                    }
            9 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.profile_link_email_password_confirm
                            )
                        )
                    }
            10 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.profile_link_email_verify_title
                            )
                        )
                    }
            11 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.profile_logout_confirm_title
                            )
                        )
                    }
            12 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.profile_logout_confirm_message
                            )
                        )
                    }
            13 -> return invokeContent(p1, p2) {
                            Icon(
                                imageVector = AppIcons.ArrowBack,
                                contentDescription = stringResource(id = R.string.back)
                            )
                    }
            14 -> return invokeContent(p1, p2) {
                        Icon(
                            imageVector = EmailIcons.Email,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
            15 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(id = R.string.bypass_settings_title),
                            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                        )
                    }
            16 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(id = R.string.clear_bypass_title)
                        )
                    }
            17 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(id = R.string.clear_bypass_message)
                        )
                    }
            // The error color is copied with alpha 0.7f, so the remove icon reads as a weaker
            // warning than the full-strength error tint used by kinds 20 and 21.
            18 -> return invokeContent(p1, p2) {
                            Icon(
                                imageVector = AppIcons.Close,
                                contentDescription = stringResource(id = R.string.bypass_remove_app),
                                modifier = Modifier.size(20.dp),
                                tint = MaterialTheme.colorScheme.error.copy(alpha = 0.7f)
                            )
                    }
            19 -> return invokeContent(p1, p2) {
                            Icon(
                                imageVector = AppIcons.ArrowBack,
                                contentDescription = androidx.compose.ui.res.stringResource(
                                    id = R.string.dialog_cancel
                                )
                            )
                    }
            // The vector is passed positionally as the first Icon argument, while the other icon
            // kinds pass it by the imageVector name.
            20 -> return invokeContent(p1, p2) {
                            Icon(
                                Icons.Outlined.DeleteSweep,
                                contentDescription = stringResource(id = R.string.clear_all_bypass),
                                tint = MaterialTheme.colorScheme.error
                            )
                    }
            21 -> return invokeContent(p1, p2) {
                        Icon(
                            imageVector = AppIcons.Lock,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.error
                        )
                    }
            22 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.subscription_expired_title
                            )
                        )
                    }
            23 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.subscription_expired_message
                            )
                        )
                    }
            24 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.reconnect_dialog_title
                            )
                        )
                    }
            25 -> return invokeContent(p1, p2) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(
                                id = R.string.reconnect_dialog_message
                            )
                        )
                    }
            // Kind 26 and the fallback set a literal English contentDescription instead of a
            // string resource, so that label is not translated. Both fix the icon size at 24.dp.
            26 -> return invokeContent(p1, p2) {
                        Icon(
                            imageVector = AppIcons.Lock,
                            contentDescription = "VPN Permission",
                            tint = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.size(24.dp)
                        )
                    }
            // Kinds 27 and 28 take their font from MaterialTheme.typography, so title and body
            // sizes follow the app theme and are not set here.
            27 -> return invokeContent(p1, p2) {
                        Text(
                            text = stringResource(id = R.string.dialog_permission_title),
                            style = MaterialTheme.typography.headlineSmall
                        )
                    }
            28 -> return invokeContent(p1, p2) {
                        Text(
                            text = stringResource(id = R.string.dialog_permission_message),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
            else -> return invokeContent(p1, p2) {
                        // Any kind outside 0 to 28, including negative values, reaches this
                        // branch, so an unexpected kind shows the trial icon instead of failing.
                        Icon(
                            imageVector = AppIcons.Trial,
                            contentDescription = "Trial Expired",
                            tint = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.size(24.dp)
                        )
                    }
        }
    }

    // Runs composable content with the composer and change flags this lambda was invoked with.
    private fun invokeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any? {
        // The cast relies on a composable no-argument lambda being callable at runtime as a
        // function of (Composer, Int). Only the Function2 interface is checked here; the parameter
        // types are not verified, so a mismatch would fail only when body is called.
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Unit>
        // The caller's composer and change mask are forwarded unchanged, so the content joins the
        // caller's composition and skips recomposition according to the caller's flags. A null or
        // non-Int changed argument throws here.
        body(composer as Composer, changed as Int)
        // Every content kind returns Unit explicitly, matching a Unit-returning composable lambda,
        // while kind 0 returns a String.
        return Unit
    }
}
