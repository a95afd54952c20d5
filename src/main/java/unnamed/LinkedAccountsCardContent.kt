/*
 * Draws a card column that lists linked sign-in accounts: a title, an optional Email row, a
 * Telegram row that is always present and an optional Google row, with a faint divider between
 * consecutive rows. Each row gets an icon, a label, optional detail text, a linked flag, enabled
 * and selected flags and a click action, all passed in at construction. Every conditional branch
 * opens and closes its own replaceable group, so the composer sees a matching group structure
 * whichever rows are shown.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.tordalix.app.R

class LinkedAccountsCardContent(
    val showEmail: Boolean,
    val linkedAccounts: LinkedAccounts,
    val profile: UserProfile,
    val emailEnabled: Boolean,
    val emailAction: () -> Unit,
    val telegramEnabled: Boolean,
    val telegramSelected: Boolean,
    val telegramAction: () -> Unit,
    val showGoogle: Boolean,
    val googleEnabled: Boolean,
    val googleSelected: Boolean,
    val googleAction: () -> Unit,
) : Function3<CardScope, Composer, Int, Unit> {
    override fun invoke(
        cardScope: CardScope,
        c: Composer,
        v: Int,
    ) {
        // The body runs unless the masked change flags equal 16 and the composer allows skipping;
        // in that case skipToGroupEnd keeps the earlier output.
        if ((v and 0x11) != 16 || !c.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1712782317, v, -1, "com.tordalix.app.ui.ProfileLinkedAccountsCard.<anonymous> (AuthProfileScreen.kt:625)")
            }
            // The column runs as composable content with this composer.
            val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.profile_linked_accounts),
                    style = AppTheme.typography(c, 0).title,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                // Number of rows shown so far; a divider precedes every later row.
                var rowCount = 0
                // The email address is passed as detail only when the account is linked, so an
                // unlinked row shows no address; the row's selected flag is fixed at false.
                if (showEmail) {
                    c.startReplaceableGroup(-1038972341)
                    c.startReplaceableGroup(-1038843381)
                    c.endReplaceableGroup()
                    LinkedAccountRow(
                        LinkedAccountIcons.email,
                        "Email",
                        if (linkedAccounts.emailLinked) profile.email else null,
                        linkedAccounts.emailLinked,
                        emailEnabled,
                        false,
                        emailAction,
                        c,
                        196662,
                    )
                    c.endReplaceableGroup()
                    rowCount = 1
                } else {
                    // An empty group stands in for the missing row, which keeps group positions
                    // aligned with the branch that shows it.
                    c.startReplaceableGroup(-1038111285)
                    c.endReplaceableGroup()
                }
                c.startReplaceableGroup(-1038028205)
                // With the email row hidden, rowCount is 0, so the Telegram row starts the list
                // without a divider.
                if (rowCount > 0) {
                    c.startReplaceableGroup(-1038016239)
                    ListDivider(null, 0.0f, AppTheme.colorScheme(c).onSurface.copy(alpha = 0.06f), c, 0, 3)
                    c.endReplaceableGroup()
                } else {
                    c.startReplaceableGroup(-1037898997)
                    c.endReplaceableGroup()
                }
                // Telegram is always shown; a username such as name becomes @name, and a null
                // username leaves the detail null.
                LinkedAccountRow(
                    LinkedAccountIcons.telegram,
                    "Telegram",
                    profile.telegramUsername?.let {
                        "@$it"
                    },
                    linkedAccounts.telegramLinked,
                    telegramEnabled,
                    telegramSelected,
                    telegramAction,
                    c,
                    54,
                )
                // rowCountWithTelegram is at least 1, so a divider precedes the Google row
                // whenever that row is shown.
                val rowCountWithTelegram = rowCount + 1
                c.endReplaceableGroup()
                if (showGoogle) {
                    c.startReplaceableGroup(-1037098856)
                    if (rowCountWithTelegram > 0) {
                        c.startReplaceableGroup(-1037083759)
                        ListDivider(null, 0.0f, AppTheme.colorScheme(c).onSurface.copy(alpha = 0.06f), c, 0, 3)
                        c.endReplaceableGroup()
                    } else {
                        c.startReplaceableGroup(-1036966517)
                        c.endReplaceableGroup()
                    }
                    // Google has no detail text; only its linked, enabled and selected flags vary.
                    LinkedAccountRow(
                        LinkedAccountIcons.google,
                        "Google",
                        null,
                        linkedAccounts.googleLinked,
                        googleEnabled,
                        googleSelected,
                        googleAction,
                        c,
                        438,
                    )
                    c.endReplaceableGroup()
                } else {
                    c.startReplaceableGroup(-1036342549)
                    c.endReplaceableGroup()
                }
            }
            }
            // The composable lambda is called directly with this composer, so its groups nest
            // inside the current one.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(c, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously composed card as it is.
            c.skipToGroupEnd()
        }
    }
}
