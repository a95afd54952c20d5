package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Email
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tordalix.app.R

/** The updates history screen's state (screen 15). */
typealias UpdatesHistoryState = BypassDialog

/** A compiled-form content lambda showing one string resource as Text (a title or a button label). */
class StringTextContent(private val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if ((changed as Int) and 3 == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            TextComposable.text(stringResource(id, c, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        }
        return kotlin.Unit
    }
}

/** A compiled-form button content (RowScope) lambda showing one string resource as its label. */
class StringButtonContent(private val id: Int) : (Any?, Any?, Any?) -> Any? {
    private val text = StringTextContent(id)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = text.invoke(composer, (changed as Int) shr 3)
}

/** A compiled-form content lambda showing the back arrow (described as "Back") of a top bar. */
class BackIconContent : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if ((changed as Int) and 3 == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            IconComponent.Icon(ArrowBack.icon(), stringResource(R.string.back, c, 0), null, 0L, c, 0, 12)
        }
        return kotlin.Unit
    }
}

private fun text(key: Int, id: Int): ComposableLambda = composableLambdaInstance(key, false, StringTextContent(id))

private fun label(key: Int, id: Int): ComposableLambda = composableLambdaInstance(key, false, StringButtonContent(id))

private fun backIcon(key: Int): ComposableLambda = composableLambdaInstance(key, false, BackIconContent())

/** Top bar of the app selection screen (screen 5). */
object AppSelectionLambdas {
    @JvmField val title: ComposableLambda = text(-1705114401, R.string.bypass_apps_title)
    @JvmField val navigationIcon: ComposableLambda = backIcon(1086760923)
}

/** Back arrow of the profile screen's top row (screen 3), and the icons of its linked-accounts card. */
object LinkedAccountIcons {
    @JvmField val navigationIcon: ComposableLambda = backIcon(325941219)
    val email: ImageVector get() = Icons.Outlined.Email
    val telegram: ImageVector get() = Icons.AutoMirrored.Outlined.Send
    val google: ImageVector get() = Icons.Outlined.AccountCircle
    /** Labels of the e-mail link sheet's fields. */
    @JvmField val emailLabel: ComposableLambda = text(-1174562110, R.string.profile_link_email_field)
    @JvmField val passwordLabel: ComposableLambda = text(1012254937, R.string.profile_link_email_password)
    @JvmField val passwordConfirmationLabel: ComposableLambda = text(-1095916164, R.string.profile_link_email_password_confirm)
    @JvmField val verifyLabel: ComposableLambda = text(1507318457, R.string.password_reset_code_label)
}

/** Back arrow of the bypass settings screen (screen 4). */
object BypassSettingsLambdas {
    @JvmField val navigationIcon: ComposableLambda = backIcon(-946836083)
}

/** Buttons of the VPN permission dialog: allow and cancel. */
object ConnectionLambdas {
    @JvmField val permissionButtonContent: ComposableLambda = label(-1014850913, R.string.dialog_grant_permission)
    @JvmField val permissionTextButtonContent: ComposableLambda = label(374443103, android.R.string.cancel)
}

/** The feedback screen's send button and back arrow (screen 16). */
object FeedbackLambdas {
    @JvmField val buttonContent: ComposableLambda = label(-866722170, R.string.feedback_submit)
    @JvmField val navigationIcon: ComposableLambda = backIcon(1597928138)
}

/** Top bar of the forgot-password screen (screen 8). */
object ForgotPasswordLambdas {
    @JvmField val title: ComposableLambda = text(-482163627, R.string.password_reset_title)
    @JvmField val navigationIcon: ComposableLambda = backIcon(-1647744997)
}

/** Top bar of the log-in screen (screen 7). */
object LoginLambdas {
    @JvmField val title: ComposableLambda = text(654609431, R.string.login_title)
    @JvmField val navigationIcon: ComposableLambda = backIcon(2054575581)
}

/** Top bar of the payment history screen (screen 14). */
object PaymentHistoryLambdas {
    @JvmField val title: ComposableLambda = text(-1779485379, R.string.payment_history_title)
    @JvmField val navigationIcon: ComposableLambda = backIcon(1272296121)
}

/** Back arrow of the plans screen (screen 12). */
object SubscriptionLambdas {
    @JvmField val navigationIcon: ComposableLambda = composableLambdaInstance(-1334604526, false, ComposableSingleton(14))
}

/** Buttons of the install-permission dialog: open settings and dismiss. */
object UpdateDialogLambdas {
    @JvmField val permissionButtonContent: ComposableLambda = label(-1778734178, R.string.update_open_settings)
    @JvmField val permissionTextButtonContent: ComposableLambda = label(-916900576, R.string.update_dismiss)
}

/** Top bar of the updates history screen (screen 15): ComposeLambdas2's lambda1 and lambda2. */
object UpdatesHistoryLambdas {
    @JvmField val title: ComposableLambda = ComposeLambdas2.lambda1
    @JvmField val navigationIcon: ComposableLambda = ComposeLambdas2.lambda2
}

/** Back arrow of the information screen (screen 2). */
object UsageStatsLambdas {
    @JvmField val navigationIcon: ComposableLambda = composableLambdaInstance(-2056763140, false, ComposableSingleton(27))
}
