/*
 * Builds the subscription purchase screen in Jetpack Compose: a top bar, a body set inside a
 * scaffold, and composables for plan cards, crypto and fiat payment method pickers, a promo code
 * field, an error view and an animated pay button. SubscriptionScreen registers the system back
 * handler, builds the scaffold and passes its state and every callback to
 * SubscriptionScreenContent. None of these composables keeps state of its own beyond color and
 * shimmer animations. A user's choice leaves through a callback and returns as new arguments, so
 * the caller must pass the updated selection back for any highlight to change.
 */
@file:JvmName("SubscriptionScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.CurrencyBitcoin
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Paid
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

@Composable
fun ColorfulPlanCard(
    plan: PlanInfo,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Picks the card's look from the plan length alone, testing the bounds in order so the first
    // match wins: up to 7 days is trial, 8 to 30 popular, 31 to 90 best value, anything longer
    // premium. For example, a 14-day plan fails the first test and passes the second, so it gets
    // the popular badge. Zero or negative day counts fall into the trial case.
    val planVariant = when {
        plan.days <= 7 -> ColorfulPlan(
            colors = listOf(Color(0xFFE3F2FD), PlanColors.TrialAccent),
            badgeText = stringResource(R.string.plan_badge_trial),
            badgeColor = PlanColors.TrialAccent
        )
        plan.days <= 30 -> ColorfulPlan(
            colors = listOf(Color(0xFFE0F7FA), PlanColors.PopularAccent),
            badgeText = stringResource(R.string.plan_badge_popular),
            badgeColor = PlanColors.PopularAccent
        )
        plan.days <= 90 -> ColorfulPlan(
            colors = listOf(Color(0xFFF3E5F5), PlanColors.BestValueAccent),
            badgeText = stringResource(R.string.plan_badge_best_value),
            badgeColor = PlanColors.BestValueAccent
        )
        else -> ColorfulPlan(
            colors = listOf(Color(0xFFFFF8E1), PlanColors.PremiumAccent),
            badgeText = stringResource(R.string.plan_badge_premium),
            badgeColor = PlanColors.PremiumAccent
        )
    }

    // The card container is transparent so the gradient Box inside supplies the whole background.
    // The click handler is on the card, so the badge and the price row react to taps as well.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = if (isSelected) {
            // The selection border takes the plan's accent, the last color in the list.
            BorderStroke(
                width = 3.dp,
                color = planVariant.colors.last()
            )
        } else null
    ) {
        // Both variant colors are drawn at 15% opacity, which keeps the dark text readable. The
        // padding is applied after the background, so the gradient fills the padded area too.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = planVariant.colors.map { it.copy(alpha = 0.15f) }
                    )
                )
                .padding(24.dp)
        ) {
            // Badge
            Surface(
                modifier = Modifier.align(Alignment.TopEnd),
                shape = RoundedCornerShape(12.dp),
                color = planVariant.badgeColor
            ) {
                // The badge text is always white, so it relies on the badge color being dark
                // enough to read against.
                Text(
                    text = planVariant.badgeText,
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }

            // The title and price are drawn in the same Box as the badge, with no space kept free
            // for it, so a long display name can run under the top-right badge.
            Column {
                // Days
                Text(
                    text = plan.displayName,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.ExtraBold
                    ),
                    color = planVariant.colors.last()
                )

                // Holds the price and, when there is a saving, the saving chip, aligned on their
                // vertical centers.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 4.dp)
                ) {
                    Text(
                        text = "❤️",
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = plan.displayPrice,
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface
                    )

                    // The saving chip appears only when savings is above zero. If savings has a
                    // fraction, toInt drops it, so 12.7 is shown as "Save 12%".
                    if (plan.savings > 0) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Surface(
                            shape = RoundedCornerShape(16.dp),
                            color = PlanColors.SavingsBackground,
                            border = BorderStroke(1.dp, PlanColors.SavingsBorder)

                        ) {
                            Text(
                                text = "Save ${plan.savings.toInt()}%",
                                style = MaterialTheme.typography.labelSmall,
                                fontWeight = FontWeight.Bold,
                                color = PlanColors.SavingsText,
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun CryptoMethodCard(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Selection changes animate between primary and surfaceVariant instead of switching at once.
    // The label only names the animation for tooling.
    val containerColor by animateColorAsState(
        targetValue = if (isSelected)
            MaterialTheme.colorScheme.primary
        else
            MaterialTheme.colorScheme.surfaceVariant,
        label = "cryptoContainerColor"
    )

    // The content color animates in step with the container so that text and icon keep their
    // contrast throughout the transition.
    val contentColor by animateColorAsState(
        targetValue = if (isSelected)
            MaterialTheme.colorScheme.onPrimary
        else
            MaterialTheme.colorScheme.onSurfaceVariant,
        label = "cryptoContentColor"
    )

    // The caller's modifier comes first, so the weight it carries from PaymentMethodSelector
    // applies before clickable.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = containerColor
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label must match exactly, with the same case. "TON" and "USDT" get their own
            // icons; any other label, including "ton", gets the Bitcoin icon.
            Icon(
                imageVector = when (label) {
                    "TON" -> CryptocurrencyIcons.TON()
                    "USDT" -> CryptocurrencyIcons.USDT()
                    else -> CryptocurrencyIcons.Bitcoin()
                },
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = contentColor
            )
            // A weight of 1f lets the label take all the width the icon leaves.
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium,
                color = contentColor,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun ErrorContent(
    message: String,
    modifier: Modifier
) {
    // Shows a warning glyph above the message, both centered. The caller's modifier decides where
    // the column sits, and 32dp of padding is added inside it.
    Column(
        modifier = modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "⚠️",
            style = MaterialTheme.typography.displayMedium
        )

        Text(
            text = message,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun FiatMethodCard(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Animates the same way as the crypto card, but under its own labels, so the two kinds of card
    // can be told apart in tooling.
    val containerColor by animateColorAsState(
        targetValue = if (isSelected)
            MaterialTheme.colorScheme.primary
        else
            MaterialTheme.colorScheme.surfaceVariant,
        label = "fiatContainerColor"
    )

    val contentColor by animateColorAsState(
        targetValue = if (isSelected)
            MaterialTheme.colorScheme.onPrimary
        else
            MaterialTheme.colorScheme.onSurfaceVariant,
        label = "fiatContentColor"
    )

    // The label is lowercased before matching, so "Card" and "CARD" both get the localized card
    // title and description. An unknown label becomes its own title with an empty subtitle, and
    // the check below then hides that subtitle.
    val (icon, title, subtitle) = when (label.lowercase()) {
        "card" -> Triple(
            PaymentCardIcon,
            stringResource(R.string.payment_method_card),
            stringResource(R.string.payment_method_card_desc)
        )
        "sbp" -> Triple(
            SbpIcon,
            stringResource(R.string.payment_method_sbp),
            stringResource(R.string.payment_method_sbp_desc)
        )
        else -> Triple(
            PaymentCardIcon,
            label,
            ""
        )
    }
    // The caller's modifier comes first, so the weight passed by PaymentMethodSelector sizes this
    // card within its row.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = containerColor
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = contentColor
            )
            // The text column takes the width left after the icon, so a long title or description
            // wraps instead of pushing the card wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium,
                    color = contentColor
                )

                // An empty subtitle is not drawn at all. This keeps unknown methods one line tall
                // instead of leaving a blank second line.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodySmall,
                        color = contentColor.copy(alpha = 0.7f)
                    )
                }
            }
        }
    }
}

@Composable
fun PaymentMethodSelector(
    methods: PaymentMethods,
    fallbackCryptoMethods: List<String>,
    selected: String,
    type: PaymentMethodType,
    onSelect: (String, PaymentMethodType) -> Unit,
) {

    val spacing = 12.dp

    // The crypto list is the server list, or the fallback list when the server list is empty. Only
    // names that uppercase to TON or USDT are kept, so ["btc", "ton"] becomes ["ton"]. An empty
    // result hides the whole crypto section.
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        // CRYPTO SECTION
        val crypto = methods.cryptoMethods.ifEmpty { fallbackCryptoMethods }.filter { it.uppercase() in listOf("TON", "USDT") }

        if (crypto.isNotEmpty()) {
            Text(
                text = stringResource(R.string.payment_oxapay_crypto),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // Every card has weight 1f, so the cards share the row equally. A card is selected
                // only when both its name and the CRYPTO type match, so a fiat method with the
                // same name is not highlighted here.
                crypto.forEach { method ->
                    CryptoMethodCard(
                        label = method,
                        isSelected = selected == method && type == PaymentMethodType.CRYPTO,
                        onClick = { onSelect(method, PaymentMethodType.CRYPTO) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }

        // FIAT / YOOKASSA SECTION
        if (methods.fiatMethods.isNotEmpty()) {
            // The fiat heading and row are drawn only when there is at least one fiat method. All
            // fiat methods share a single row.
            Text(
                text = stringResource(R.string.payment_yookassa),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // A fiat card is highlighted only when both the name and the FIAT type match. Its
                // click reports the raw label, the same string it was given.
                methods.fiatMethods.forEach { method ->
                    FiatMethodCard(
                        label = method,
                        isSelected = selected == method && type == PaymentMethodType.FIAT,
                        onClick = { onSelect(method, PaymentMethodType.FIAT) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

@Composable
fun PromoCodeSection(
    code: String,
    isApplied: Boolean,
    error: String?,
    onCodeChanged: (String) -> Unit,
    onApply: () -> Unit
) {
    // The caller holds all of the promo state. This section only shows the code, the applied flag
    // and any error, and reports edits and apply requests.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.subscription_promo_code),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Once a code is applied the field is disabled, so the code cannot be edited until the
            // caller clears isApplied.
            OutlinedTextField(
                value = code,
                onValueChange = onCodeChanged,
                modifier = Modifier.weight(1f),
                enabled = !isApplied,
                placeholder = { Text(stringResource(R.string.subscription_promo_hint)) },
                isError = error != null,
                supportingText = when {
                    // When there is an error, its text is shown instead of the applied message,
                    // even if isApplied is also true.
                    error != null -> {
                        { Text(error) }
                    }

                    isApplied -> {
                        { Text(stringResource(R.string.subscription_promo_applied)) }
                    }

                    else -> null
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onApply() }),
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )

            // A height of 56dp matches the default height of the outlined field, so the two line
            // up at the top of the row. The button works only for a non-blank code that has not
            // yet been applied. The keyboard's Done action calls onApply as well, without these
            // checks.
            Button(
                onClick = onApply,
                modifier = Modifier.height(56.dp),
                enabled = code.isNotBlank() && !isApplied,
                shape = RoundedCornerShape(12.dp)
            ) {
                Text(stringResource(R.string.subscription_promo_apply))
            }
        }
    }
}

@Composable
fun ShimmeringPurchaseButton(
    amount: String?,
    enabled: Boolean,
    isLoading: Boolean,
    isPartial: Boolean,
    onClick: () -> Unit
) {
    // The transition runs for as long as the button is on screen, whether it is enabled or not.
    val infiniteTransition = rememberInfiniteTransition(label = "purchaseShimmer")
    // The value moves from 0 to 1 over 3000 ms with linear speed, then back from 1 to 0, and
    // repeats. This makes the gradient sweep back and forth.
    val shimmerOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "gradientOffset"
    )

    // A partial payment gets the second set of three colors; every other payment gets the first
    // set.
    val gradientColors = if (isPartial) {
        listOf(
            PlanColors.PartialGradientStart, PlanColors.PartialGradientMiddle, PlanColors.PartialGradientEnd
        )
    } else {
        listOf(
            PlanColors.PurchaseGradientStart, PlanColors.PurchaseGradientMiddle, PlanColors.PurchaseGradientEnd
        )
    }

    // When amount is null, no plan has been chosen yet, so the button asks the user to select a
    // plan instead of showing a price.
    val buttonText = if (amount != null) stringResource(R.string.pay_amount, amount) else stringResource(R.string.select_plan)
    // Clip comes before background and clickable, so both the gradient and the touch ripple stay
    // inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                brush = Brush.linearGradient(
                    colors = if (enabled && !isLoading) gradientColors else gradientColors.map { it.copy(alpha = 0.5f) },
                    start = Offset(shimmerOffset * 500f, 0f),
                    end = Offset(shimmerOffset * 500f + 500f, 0f)
                )
            )
            .clickable(enabled = enabled && !isLoading, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // While loading, the spinner replaces the icon and text in the button.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Filled.ShoppingCart,
                    contentDescription = null,
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = buttonText,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

@Composable
fun SubscriptionScreen(
    uiState: SubscriptionUiState,
    onPlanSelected: (String) -> Unit,
    onPaymentMethodSelected: (String, PaymentMethodType) -> Unit,
    onPromoCodeChanged: (String) -> Unit,
    onApplyPromoCode: () -> Unit,
    onPayClicked: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToHistory: () -> Unit,
    paymentType: ColorScheme2?,
    modifier: Modifier
) {
    // The system back gesture calls the same callback as the top bar's back arrow, so both leave
    // the screen the same way.
    BackHandler(onBack = onNavigateBack)

    // The focus manager is read once here and passed into the content, so the body uses the focus
    // of the screen that hosts it.
    val focusManager = LocalFocusManager.current

    // The scaffold passes its inner padding to the content, so the body is laid out below the top
    // bar.
    Scaffold(
        topBar = {
            SubscriptionTopBarComposable(
                onNavigateBack = onNavigateBack,
                onNavigateToHistory = onNavigateToHistory
            )
        },
        content = { paddingValues ->
            SubscriptionScreenContent(
                modifier = modifier,
                paddingValues = paddingValues,
                state = uiState,
                onPlanSelected = onPlanSelected,
                onPaymentMethodSelected = onPaymentMethodSelected,
                onPromoCodeChanged = onPromoCodeChanged,
                focusManager = focusManager,
                onApplyPromoCode = onApplyPromoCode,
                onPayClicked = onPayClicked,
                paymentType = paymentType

            )
        }
    )
}

/** A plan card's look: its two gradient colours, badge text and badge colour, and the price's colour. */
data class ColorfulPlan(
    val colors: List<Color>,
    val badgeText: String,
    val badgeColor: Color,
    val priceColor: Color = Color.Unspecified,
)

/** The badge as the plan card's compiled copy (ComposeLambda kind 3) reads it: the badge text, none when empty. */
val ColorfulPlan.badge: String?
    get() = badgeText.ifEmpty { null }

/** The plans screen's fixed colours. */
object PlanColors {
    /**
     * These four accents match ColorfulPlanCard's four tiers in order from the shortest plan to
     * the longest. Each is both the badge color and the second gradient color.
     */
    val TrialAccent = Color(0xFF1E88E5)
    val PopularAccent = Color(0xFF00ACC1)
    val BestValueAccent = Color(0xFF8E24AA)
    val PremiumAccent = Color(0xFFFFA000)
    /**
     * These three colors style only the saving chip on a plan card.
     */
    val SavingsBackground = Color(0xFFE8F5E9)
    val SavingsBorder = Color(0xFF66BB6A)
    val SavingsText = Color(0xFF2E7D32)
    /**
     * This is the pay button's normal gradient, used when isPartial is false.
     */
    val PurchaseGradientStart = Color(0xFF3949AB)
    val PurchaseGradientMiddle = Color(0xFF1E88E5)
    val PurchaseGradientEnd = Color(0xFF00ACC1)
    /**
     * This gradient is used when isPartial is true. It shares its first and last colors with the
     * best value and premium accents.
     */
    val PartialGradientStart = Color(0xFF8E24AA)
    val PartialGradientMiddle = Color(0xFFD81B60)
    val PartialGradientEnd = Color(0xFFFFA000)
}

/** Icons of the crypto payment methods. */
object CryptocurrencyIcons {
    /**
     * CryptoMethodCard uses these when a label matches exactly: TON gets the Diamond icon, USDT
     * gets the Paid icon, and every other label gets the Bitcoin icon.
     */
    fun TON(): ImageVector = Icons.Filled.Diamond

    fun USDT(): ImageVector = Icons.Filled.Paid

    fun Bitcoin(): ImageVector = Icons.Filled.CurrencyBitcoin
}

/** Icon of the card payment method. */
val PaymentCardIcon: ImageVector get() = Icons.Filled.CreditCard

/** Icon of the SBP (fast payment system) method. */
val SbpIcon: ImageVector get() = Icons.Filled.QrCode2

/** The plans screen's top bar: title, the way back, and the payment history. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionTopBarComposable(onNavigateBack: () -> Unit, onNavigateToHistory: () -> Unit) {
    // Both buttons only call the callbacks passed in; the top bar keeps no state of its own.
    TopAppBar(
        title = { Text(stringResource(R.string.subscription_title)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        actions = {
            IconButton(onClick = onNavigateToHistory) {
                Icon(Icons.Filled.History, contentDescription = stringResource(R.string.payment_history_title))
            }
        },
    )
}

/** The plans screen's body inside the scaffold: the compiled content lambda SubscriptionScreenContent. */
@Composable
fun SubscriptionScreenContent(
    modifier: Modifier,
    paddingValues: PaddingValues,
    state: PlansUiState,
    onPlanSelected: (String) -> Unit,
    onPaymentMethodSelected: (String, PaymentMethodType) -> Unit,
    onPromoCodeChanged: (String) -> Unit,
    focusManager: FocusManager,
    onApplyPromoCode: () -> Unit,
    onPayClicked: () -> Unit,
    paymentType: ColorScheme2?,
) {
    // Calls another SubscriptionScreenContent overload with the same values except the padding.
    // That overload returns a function, which is then called at once with the scaffold's padding,
    // the current composer and 0.
    SubscriptionScreenContent(
        modifier, state, onPaymentMethodSelected, onPromoCodeChanged, focusManager, onApplyPromoCode,
        paymentType, onPayClicked, onPlanSelected,
    ).invoke(paddingValues, currentComposer, 0)
}
