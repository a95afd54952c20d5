/*
 * Renders one payment-history entry as a card body: a header with plan name, optional duration and
 * status badge, a divider, a method-and-amount row, a timestamp line and, when a pay callback
 * exists, a tap-to-pay prompt. All values come from the ItemState and styling fixed at
 * construction. invoke reads them on each composition and derives display text through string
 * resources and simple mappings.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tordalix.app.R
import java.util.Locale

/**
 * Holds the inputs for one card; color drives both the badge background and the icon tint.
 */
internal class PaymentHistoryCardContent(
  private val item: ItemState,
  private val onTapToPay: ActionCallback?,
  private val color: Color,
  private val statusIcon: ImageVector,
  private val methodIcon: ImageVector?,
) {
  @Composable
  operator fun invoke(card: CardScope, composer: Composer, changed: Int) {
    val paymentHistoryItem = item
    // Holds the plan name shown as the title; null falls back to the unknown-plan string.
    val status = paymentHistoryItem.planName
    val paidAt = paymentHistoryItem.paidAt
    val createdAt = paymentHistoryItem.createdAt
    val paymentHistoryItem2 = item
    val method = paymentHistoryItem2.method
    val days = paymentHistoryItem.durationDays
    // toInt drops any fractional part, so an amount of 199.99 is displayed as 199 ₽.
    val amountRub = paymentHistoryItem2.amount.toInt()

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
      // Plan and duration, with the status badge
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // weight(1f) gives the text column the remaining width, so the badge keeps its size at the
        // end.
        Column(modifier = Modifier.weight(1f)) {
          Text(
            text = status ?: stringResource(R.string.payment_history_unknown_plan),
            fontWeight = FontWeight.Bold,
            style = AppTheme.typography.titleMedium
          )
          if (days != null) {
            // days is both the plural selector and the format argument, so 30 picks the plural
            // form for 30 and prints 30.
            Text(
              text = pluralStringResource(R.plurals.payment_history_duration_days, days, days),
              color = AppTheme.colors.onSurfaceVariant,
              style = AppTheme.typography.bodySmall
            )
          }
        }
        // The badge background is the status color at 15% opacity, with the icon in full color on
        // top.
        Surface(
          shape = RoundedCornerShape(8.dp),
          color = color.copy(alpha = 0.15f)
        ) {
          Icon(
            imageVector = statusIcon,
            contentDescription = null,
            modifier = Modifier.padding(8.dp),
            tint = color
          )
        }
      }
      Spacer(Modifier.height(12.dp))
      HorizontalDivider(color = AppTheme.colors.outlineVariant)
      Spacer(Modifier.height(12.dp))
      // Payment method and amount
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        Column {
          Text(
            text = stringResource(R.string.payment_history_method),
            color = AppTheme.colors.onSurfaceVariant,
            style = AppTheme.typography.labelSmall
          )
          Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // A supplied method icon takes priority; otherwise a text glyph stands in.
            if (methodIcon != null) {
              Icon(
                imageVector = methodIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.onSurface
              )
            } else {
              // The glyph is chosen from the upper-cased method, so btc and BTC both give ₿; any
              // unlisted method gets the fallback glyph.
              Text(
                text = when (method.uppercase(Locale.ROOT)) {
                  "BTC" -> "₿"
                  "ETH" -> "Ξ"
                  "USDT" -> "\uD83D\uDCB5"
                  "TON" -> "\uD83D\uDC8E"
                  else -> "\uD83E\uDE99"
                },
                style = AppTheme.typography.bodyMedium
              )
            }
            // sbp and card use localized strings, ton and usdt fixed tickers, and anything else is
            // upper-cased, e.g. eth becomes ETH. Locale.ROOT keeps casing independent of the
            // device locale.
            Text(
              text = when (method.lowercase(Locale.ROOT)) {
                "sbp" -> stringResource(R.string.payment_method_sbp)
                "ton" -> "TON"
                "card" -> stringResource(R.string.payment_method_card)
                "usdt" -> "USDT"
                else -> method.uppercase(Locale.ROOT)
              },
              fontWeight = FontWeight.Medium,
              style = AppTheme.typography.bodyMedium
            )
          }
        }
        Column(horizontalAlignment = Alignment.End) {
          Text(
            text = stringResource(R.string.payment_history_amount),
            color = AppTheme.colors.onSurfaceVariant,
            style = AppTheme.typography.labelSmall
          )
          Text(
            text = "$amountRub ₽",
            color = AppTheme.colors.primary,
            fontWeight = FontWeight.Bold,
            style = AppTheme.typography.bodyMedium
          )
        }
      }
      Spacer(Modifier.height(8.dp))
      // Paid time is preferred; createdAt is used only when paidAt is null.
      val formatted = paidAt?.let { formatTimestamp(it) } ?: formatTimestamp(createdAt)
      // The same null check picks the paid or created template, so the label matches the timestamp
      // shown.
      Text(
        text = if (paidAt != null) {
          stringResource(R.string.payment_history_paid_at, formatted)
        } else {
          stringResource(R.string.payment_history_created_at, formatted)
        },
        color = AppTheme.colors.onSurfaceVariant,
        style = AppTheme.typography.bodySmall
      )
      // Only the callback's presence is checked here; the prompt is plain text.
      if (onTapToPay != null) {
        Spacer(Modifier.height(8.dp))
        Text(
          text = stringResource(R.string.payment_tap_to_pay),
          modifier = Modifier.fillMaxWidth(),
          color = AppTheme.colors.primary,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.labelMedium
        )
      }
    }
  }
}
