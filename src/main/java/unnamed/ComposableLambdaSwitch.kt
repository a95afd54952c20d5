/*
 * Draws one of a fixed set of small composable contents, chosen by an integer fixed at
 * construction, so one class can stand in for many content lambdas: text labels, spacers and two
 * card rows. The instance is itself a composable function of one argument. A caller reaching the
 * erased three-argument invoke gets the call wrapped in a composable lambda that is run with the
 * supplied composer. That lambda calls the one-argument invoke, which branches on the selector.
 * The selector is the only state and never changes, and the argument is used only by selector 20,
 * which forwards it to the private card builder.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

// Shared content lambdas for buttons, cards and list items; [selector] picks which one is drawn.
class ComposableLambdaSwitch(
    @JvmField val selector: Int,
) : @Composable (Any) -> Unit {
    /**
     * Function3's erased invoke, which the Compose compiler leaves out of a class that implements a
     * composable function type (ComposableLambda calls it: AbstractMethodError): runs [invoke].
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // The composable call has to sit inside a composable lambda so it can run against the
        // composer handed in; a null p1 throws NullPointerException when this lambda runs on the
        // next line.
        val content: @Composable () -> Unit = { invoke(p1!!) }
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        // The three-argument form must return a value, so Unit is returned as Any?.
        return Unit
    }

    @Composable
    override fun invoke(p1: Any) {
        // Each selector from 0 to 20 has its own branch, and any other value, negatives included,
        // draws the same cancel label as 9. Branches read only string resources and theme values,
        // so the output follows from the selector plus the current theme and locale.
        when (selector) {
            0 -> {
                Text(text = stringResource(R.string.payment_try_different_method))
            }
            1 -> {
                Text(text = stringResource(R.string.yes))
            }
            2 -> {
                Text(text = stringResource(R.string.no))
            }
            3 -> {
                // The theme colour is drawn at 70% opacity by copying it with alpha 0.7.
                Text(text = stringResource(R.string.reminder_dismiss), color = MaterialTheme.colorScheme.m.copy(alpha = 0.7f))
            }
            4 -> {
                Text(text = stringResource(R.string.reminder_extend_now))
            }
            5 -> {
                // This is the same label as selector 4; only the text style differs.
                Text(text = stringResource(R.string.reminder_extend_now), style = MaterialTheme.typography.n)
            }
            6 -> {
                Text(text = stringResource(R.string.registration_skip), color = MaterialTheme.colorScheme.s)
            }
            7 -> {
                Text(text = stringResource(android.R.string.ok))
            }
            8 -> {
                // 16dp padding on every side and centred alignment keep this longer message clear
                // of the container edges.
                Text(
                    text = stringResource(R.string.subscription_expired_message),
                    modifier = Modifier.padding((16.dp)),
                    color = MaterialTheme.colorScheme.z,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.k,
                )
            }
            9 -> {
                Text(text = stringResource(android.R.string.cancel), color = MaterialTheme.colorScheme.s)
            }
            10 -> {
                Text(text = stringResource(R.string.subscription_promo_apply))
            }
            11 -> {
                Text(text = stringResource(R.string.update_permission_open_settings))
            }
            12 -> {
                Text(text = stringResource(R.string.dialog_cancel))
            }
            13 -> {
                Text(text = stringResource(R.string.update_retry))
            }
            14 -> {
                // Selectors 14 and 15 draw no content, only vertical gaps of 4dp and 16dp.
                Spacer(Modifier.height(4.dp))
            }
            15 -> {
                Spacer(Modifier.height(16.dp))
            }
            16 -> {
                Text(
                    text = stringResource(R.string.register_manually),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.h,
                )
            }
            17 -> {
                Text(
                    text = stringResource(R.string.login_forgot_password),
                    color = MaterialTheme.colorScheme.j,
                    style = MaterialTheme.typography.k,
                )
            }
            18 -> {
                Text(text = stringResource(R.string.updates_update_now), style = MaterialTheme.typography.m)
            }
            19 -> {
                // This uses the same layout as the theme card in buildCardContent, but with the
                // history icon and strings: 20dp padding all round and 16dp between badge, text
                // column and trailing icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding((20.dp)),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 44dp circular badge is filled with the tint colour at 10% alpha, so the
                    // 24dp icon inside leaves (44 − 24) / 2 = 10dp on each side.
                    Box(
                        modifier = Modifier
                            .size((44.dp))
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.s.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = HistoryIcon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.s,
                        )
                    }
                    // weight(1f) gives the text column all width left after the badge and trailing
                    // icon, which pushes the trailing icon to the row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.updates_history_title),
                            color = MaterialTheme.colorScheme.q,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.h,
                        )
                        Text(text = stringResource(R.string.updates_history_subtitle), color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.l)
                    }
                    // Here the trailing icon is sized 24dp and drawn at full tint, unlike the card
                    // builder's icon, which has no size modifier and is drawn at 50% alpha.
                    Icon(
                        imageVector = e31.a(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.s,
                    )
                }
            }
            // This is the only branch that passes the argument on.
            20 -> buildCardContent(p1)
            else -> {
                Text(text = stringResource(android.R.string.cancel), color = MaterialTheme.colorScheme.s)
            }
        }
    }

    // Theme settings card: icon badge, title with subtitle, trailing arrow.
    @Composable
    private fun buildCardContent(scope: Any) {
        // The row is built the same way as selector 19's, but with the theme icon and badge
        // colour, and a title over a subtitle spaced 2dp apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding((20.dp)),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size((44.dp))
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.a.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ThemeIcon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.a,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = stringResource(R.string.theme_card_title),
                    color = MaterialTheme.colorScheme.q,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.h,
                )
                Text(text = stringResource(R.string.theme_card_subtitle), color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.l)
            }
            // With no size modifier this icon takes Icon's default size, and its tint is halved to
            // alpha 0.5.
            Icon(
                imageVector = e31.a(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.s.copy(alpha = 0.5f),
            )
        }
    }
}
