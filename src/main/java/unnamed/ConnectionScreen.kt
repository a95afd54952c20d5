/*
 * Draws the main VPN connection screen in Jetpack Compose from the state of ConnectionViewModel.
 * ConnectionScreen collects uiState and lays out the subscription badge and server card at the
 * top, ConnectButton in the middle, and a navigation row at the bottom, all over VideoBackground.
 * Permission requests flow in a loop: the model emits intents on vpnPermissionRequest, the screen
 * launches them, and it reports back whether the result was RESULT_OK through
 * onVpnPermissionResult. ConnectButton turns VpnState and a disabled flag into a colour, a label,
 * a spinner and a scale animation, and sends taps to the start, disconnect or cancel callbacks.
 * Dialogs appear while flags in uiState are set and close when the screen calls the model's
 * dismiss or confirm methods.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ripple
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordalix.app.R
import com.tordalix.app.service.VpnState
import com.tordalix.app.ui.ConnectionViewModel
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

/**
 * Draws a 207dp circular button whose look depends on disabled first and state second, so an
 * expired trial shows the error colour even while connected. One Animatable drives three things:
 * the graphicsLayer scale, the pulse loop during CONNECTING, and the blend colour used while
 * connecting. ConnectionScreen wires onClick to disconnectVpn, onStart to connectVpn and
 * onLongClick to cancelConnection, and passes isAuthTrialExpired as disabled.
 */
@Composable
fun ConnectButton(
    state: VpnState,
    disabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onStart: () -> Unit,
) {
    // The pulse loop in LaunchedEffect and the tap bounce in handleClick both animate this one
    // value, and on an Animatable a new animateTo cancels the one in progress.
    val scale = remember { Animatable(1f) }
    val coroutineScope = rememberCoroutineScope()

    // Анимация переливающего градиента
    val infiniteTransition = rememberInfiniteTransition(label = "gradient")
    // Runs 0 to 1 in 4000 ms and then back again, so one full sweep takes 8 seconds. Only the
    // fallback gradient branch reads it.
    val gradientOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(4000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "gradientOffset"
    )

    // Цвета градиента на основе состояния
    val primary = MaterialTheme.colorScheme.primary
    val secondary = MaterialTheme.colorScheme.secondary
    val tertiary = MaterialTheme.colorScheme.tertiary
    // Цвет при подключении смещается к цвету подключённого состояния по мере сжатия кнопки
    val connectingProgress = ((scale.value - 0.7f) / 0.3f).coerceIn(0f, 0.9f)
    // A fraction of 0 gives pure tertiary and 0.9 gives a colour 90% of the way to ConnectedColor.
    // The smallest pulse (0.7) therefore shows tertiary, and full size shows the colour closest to
    // ConnectedColor.
    val connectingColor = lerp(tertiary, ConnectedColor, connectingProgress)

    // Keyed on state, so any state change cancels the running coroutine. That cancellation is the
    // only thing that ends the infinite pulse loop. Every state other than CONNECTING settles back
    // to full size.
    LaunchedEffect(state) {
        if (state == VpnState.CONNECTING) {
            // Each animateTo uses the default spring, so one pulse lasts as long as two springs, 1
            // to 0.7 and then back to 1.
            while (true) {
                scale.animateTo(0.7f)
                scale.animateTo(1f)
            }
        } else {
            scale.animateTo(1f)
        }
    }

    // Фон с переливающим градиентом
    val gradientBrush = when {
        // Each branch that lists one colour twice gives a solid fill, because a linear gradient
        // between two equal colours is flat. The order of the branches decides the priority:
        // disabled, then CONNECTED, CONNECTING and DISCONNECTING.
        disabled -> Brush.linearGradient(
            listOf(
                MaterialTheme.colorScheme.error,
                MaterialTheme.colorScheme.error
            )
        )
        state == VpnState.CONNECTED -> Brush.linearGradient(
            listOf(
                ConnectedColor,
                ConnectedColor
            )
        )
        state == VpnState.CONNECTING -> Brush.linearGradient(
            listOf(
                connectingColor,
                connectingColor
            )
        )
        // Any state not matched above falls through to the moving vertical gradient. Its 500px
        // band runs from y -250..250 at offset 0 to y 250..750 at offset 1.
        state == VpnState.DISCONNECTING -> Brush.linearGradient(
            listOf(
                tertiary,
                tertiary
            )
        )
        else -> Brush.linearGradient(
            colors = listOf(
                primary,
                secondary,
                primary
            ),
            start = Offset(0f, gradientOffset * 500f - 250f),
            end = Offset(0f, gradientOffset * 500f + 250f)
        )
    }

    // Transitional states get an empty label because the spinner takes the place of text. The
    // literal used for the remaining states is drawn one letter at a time when the button is idle.
    val buttonText = when {
        disabled -> stringResource(R.string.trial_expired)
        state == VpnState.CONNECTED -> stringResource(R.string.disconnect_button)
        state == VpnState.CONNECTING -> ""
        state == VpnState.DISCONNECTING -> ""
        else -> "YAM"
    }

    // Only DISCONNECTED while not disabled counts as idle. A non-disabled state outside the four
    // named ones would still get the fallback label, but drawn as plain white text.
    val isIdle = !disabled && state == VpnState.DISCONNECTED

    // Taps do nothing while disabled or DISCONNECTING. A tap during CONNECTING calls onLongClick
    // with no bounce. Otherwise the tap calls onClick when CONNECTED or onStart in any other
    // state, then bounces 1 → 0.9 → 1. The lambda captures state from the composition that built
    // it.
    val handleClick: () -> Unit = {
        if (!disabled && state != VpnState.DISCONNECTING) {
            if (state == VpnState.CONNECTING) {
                onLongClick()
            } else {
                coroutineScope.launch {
                    // The callback runs before the bounce. If it switches state to CONNECTING, the
                    // restarted pulse loop and this bounce drive the same Animatable, and
                    // whichever calls animateTo later cancels the other.
                    if (state == VpnState.CONNECTED) onClick() else onStart()
                    scale.animateTo(0.9f)
                    scale.animateTo(1f)
                }
            }
        }
    }

    // graphicsLayer scales only the drawing, not the layout, so the button keeps its 207dp slot
    // and nearby content does not move while it pulses. clip comes before background and clickable
    // so that both the gradient and the white ripple stay inside the circle.
    Box(
        modifier = Modifier
            .size(207.dp)
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            }
            .clip(CircleShape)
            .background(gradientBrush)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, color = Color.White),
                onClick = handleClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Отображаем индикатор загрузки при подключении или отключении
        if (state == VpnState.CONNECTING || state == VpnState.DISCONNECTING) {
            // This transition exists only while the state is transitional. It goes from 0 to 360
            // every 1000 ms with Restart, so the spinner turns once per second without reversing.
            val rotationAnimation = rememberInfiniteTransition(label = "spinner")
            val rotationAngle by rotationAnimation.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "rotation"
            )
            // The sweep gradient goes tertiary → ConnectedColor → tertiary around the circle. The
            // 270° arc leaves a 90° gap, which is what makes the rotation visible. The 4dp stroke
            // is converted to pixels inside the draw scope.
            val spinnerColors = listOf(tertiary, ConnectedColor, tertiary)
            Canvas(
                modifier = Modifier
                    .size(48.dp)
                    .graphicsLayer {
                        rotationZ = rotationAngle
                    }
            ) {
                drawArc(
                    brush = Brush.sweepGradient(spinnerColors),
                    startAngle = 0f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
                )
            }
        } else if (buttonText.isNotEmpty()) {
            // Letters take their colour by index. getOrElse makes every letter after the third
            // white, so a longer label still renders without an index error.
            if (isIdle) {
                // Разноцветные буквы в состоянии ожидания
                val letterColors = listOf(
                    Color(0xFF00E5FF),
                    Color(0xFFDD55FF),
                    Color(0xFF00FF88)
                )
                Row {
                    buttonText.forEachIndexed { index, letter ->
                        Text(
                            text = letter.toString(),
                            color = letterColors.getOrElse(index) { Color.White },
                            fontSize = 45.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 3.sp,
                            style = MaterialTheme.typography.headlineLarge.copy(
                                shadow = Shadow(
                                    color = Color.Black.copy(alpha = 0.3f),
                                    offset = Offset(2f, 2f),
                                    blurRadius = 4f
                                )
                            )
                        )
                    }
                }
            } else {
                // Covers the disabled label and the CONNECTED label. It is smaller and a single
                // colour, unlike the idle letters.
                Text(
                    text = buttonText,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

/**
 * Places three areas, anchored top, centre and bottom, inside a 24dp-padded Box over
 * VideoBackground. The dialogs are declared after the Box, and an AlertDialog opens in its own
 * window, so where it sits in the code does not affect where it appears.
 */
@Composable
fun ConnectionScreen(
    model: ConnectionViewModel,
    onNavAccount: () -> Unit,
    onNavInfo: () -> Unit,
    onNavBypass: () -> Unit,
    onExtraAction: () -> Unit,
    onLocationClick: () -> Unit,
    onSubscription: () -> Unit,
    onDaysBadgeClick: () -> Unit,
    theme: ColorScheme2?,
    modifier: Modifier
) {
    // Every new uiState value recomposes the whole screen, and everything below reads its fields
    // directly.
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current

    // RESULT_OK is reported as true. Any other result code, such as the user backing out, is
    // reported as false.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        model.onVpnPermissionResult(result.resultCode == Activity.RESULT_OK)
    }

    // The key is the remembered launcher, which stays the same across recompositions, so the
    // collection starts once and lasts as long as the screen is composed. Null emissions are
    // skipped.
    LaunchedEffect(permissionLauncher) {
        model.vpnPermissionRequest.collect { intent ->
            intent?.let { permissionLauncher.launch(it) }
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Фон экрана
        VideoBackground(
            modifier = Modifier
                .fillMaxSize()
        )

        // A Box does not stack its children, so the top, centre and bottom blocks can overlap on a
        // short screen. The 80dp top padding on the centre column pushes the button below the
        // exact middle.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp)
        ) {
            // Верхний блок (срок подписки и информация о локации)
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // IntrinsicSize.Min sets the row's height from its children's intrinsic heights.
                // This lets the badge, with fillMaxHeight and aspectRatio(1f), become a square as
                // tall as the location card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge appears when the day count is known or the plan is unlimited. When
                    // only unlimited is set, days falls back to 0, which the badge ignores because
                    // it checks isUnlimited first.
                    if (uiState.subscriptionDaysRemaining != null || uiState.subscriptionIsUnlimited) {
                        DaysRemainingBadge(
                            daysRemaining = uiState.subscriptionDaysRemaining ?: 0,
                            isUnlimited = uiState.subscriptionIsUnlimited,
                            onClick = onDaysBadgeClick,
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(1f)
                        )
                    }
                    // Информация о локации сервера
                    val locationText = uiState.serverCountryCode
                    // locationText holds the country code and locationSubtext holds the country
                    // name, and they are passed to the card under those parameter names.
                    val locationSubtext = uiState.serverCountryName

                    // Имя сервера не показываем, если оно совпадает с названием страны
                    val displayText = if (uiState.currentServer == uiState.serverCountryName) {
                        null
                    } else {
                        uiState.currentServer
                    }

                    // Taps are ignored while CONNECTING. The card also disables itself while the
                    // model is searching for or switching servers, and both flags count as a
                    // transition.
                    ServerLocationCard(
                        serverCountryCode = locationText,
                        serverCountryName = locationSubtext,
                        currentServerText = displayText,
                        isConnected = uiState.vpnState == VpnState.CONNECTED,
                        isInTransition = uiState.isSearchingServer || uiState.isSwitchingServer,
                        onClick = {
                            if (uiState.vpnState != VpnState.CONNECTING) onLocationClick()
                        },
                        modifier = Modifier.weight(1f)
                    )
                }

                // The reminder needs both the flag and a non-null day count. Its arguments are
                // passed by position: days, the subscription callback, the dismiss callback, and a
                // modifier at 90% width.
                if (uiState.showRegistrationReminder && uiState.authDaysRemaining != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    RegistrationReminderCard(
                        uiState.authDaysRemaining ?: 0,
                        onSubscription,
                        { model.dismissRegistrationReminder() },
                        Modifier.fillMaxWidth(0.9f)
                    )
                }
            }

            // Контент по центру экрана (кнопка подключения и прогресс подключения)
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 80.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Кнопка подключения
                ConnectButton(
                    state = uiState.vpnState,
                    disabled = uiState.isAuthTrialExpired,
                    onClick = { model.disconnectVpn() },
                    onLongClick = { model.cancelConnection() },
                    onStart = { model.connectVpn() }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The fixed 72dp height reserves the space for the progress message, so the
                // navigation row and button do not move when the message appears or disappears.
                Box(
                    modifier = Modifier.height(72.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Отображаем детальное сообщение о процессе подключения, если оно есть и соединение в процессе
                    if (uiState.vpnState == VpnState.CONNECTING && uiState.progressMessage.isNotEmpty()) {
                        // Shown only during CONNECTING and only when the model has a non-empty
                        // message. The 85% alpha lets the video background show through.
                        Box(
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.medium)
                                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.85f))
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                        ) {
                            Text(
                                text = uiState.progressMessage,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }

            // Нижняя навигация
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each card has weight 1f, so the five items split the width left after four 12dp
                // gaps equally.
                NavigationIconCard(
                    icon = Icons.Filled.AccountCircle,
                    contentDescription = stringResource(R.string.nav_account),
                    onClick = onNavAccount,
                    modifier = Modifier.weight(1f),
                )
                NavigationIconCard(
                    icon = Icons.Filled.Lock,
                    contentDescription = stringResource(R.string.nav_bypass),
                    onClick = onNavBypass,
                    modifier = Modifier.weight(1f),
                )
                NavigationIconCard(
                    icon = Icons.Filled.Info,
                    contentDescription = stringResource(R.string.nav_info),
                    onClick = onNavInfo,
                    modifier = Modifier.weight(1f),
                )
                // Theme settings (MainActivity hands the screen switch in as onExtraAction).
                NavigationIconCard(
                    icon = ThemeIcon,
                    contentDescription = stringResource(R.string.nav_theme),
                    onClick = onExtraAction,
                    modifier = Modifier.weight(1f),
                )
                // The active shimmer colours are used only when theme is PREMIUM_PURPLE. A null
                // theme or any other scheme gets the inactive colours.
                ShimmeringNavigationIcon(
                    icon = Icons.Filled.AccountBalanceWallet,
                    contentDescription = stringResource(R.string.subscription_icon_label),
                    onClick = onSubscription,
                    isActive = theme == ColorScheme2.PREMIUM_PURPLE,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    // Диалоги
    if (uiState.showPermissionDialog) {
        // Every way out of this dialog calls dismissPermissionDialog, so it only informs the user
        // and records no choice.
        VpnPermissionDialog(onConfirm = { model.dismissPermissionDialog() })
    }

    // Needs both the expired flag and the dialog flag. The confirm button dismisses the dialog
    // before opening the subscription, while Cancel and tapping outside only dismiss it.
    if (uiState.isAuthTrialExpired && uiState.showExpiredDialog) {
        AlertDialog(
            onDismissRequest = { model.dismissExpiredDialog() },
            confirmButton = {
                TextButton(
                    onClick = {
                        model.dismissExpiredDialog()
                        onSubscription()
                    }
                ) {
                    Text(text = stringResource(R.string.subscription_icon_label))
                }
            },
            dismissButton = {
                TextButton(onClick = { model.dismissExpiredDialog() }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
            title = { Text(text = stringResource(R.string.trial_expired)) },
            text = { Text(text = stringResource(R.string.trial_expired_message)) },
        )
    }

    // OK calls only confirmReconnectWithNewServer(), which clears showReconnectDialog.
    if (uiState.showReconnectDialog) {
        // Tapping outside and Cancel both go through dismissReconnectDialog. Only OK starts a
        // reconnect.
        AlertDialog(
            onDismissRequest = { model.dismissReconnectDialog() },
            confirmButton = {
                TextButton(onClick = { model.confirmReconnectWithNewServer() }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { model.dismissReconnectDialog() }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = { Text(text = stringResource(R.string.reconnect_title)) },
            text = { Text(text = stringResource(R.string.reconnect_message)) },
        )
    }
}

/**
 * Chooses three matching colours by tier: unlimited, at most 0, 1–3, 4–10, and above 10. Unlimited
 * and above 10 share the same values. Examples: 3 falls in the 1–3 tier, 10 in the 4–10 tier, 11
 * in the top tier, and -2 in the lowest tier. The font shrinks for large numbers so they fit
 * inside the circle.
 */
@Composable
fun DaysRemainingBadge(
    daysRemaining: Int,
    isUnlimited: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val backgroundColor = when {
        isUnlimited -> Color(0xFF34C759)
        daysRemaining <= 0 -> Color(0xFF7F1D1D)
        daysRemaining <= 3 -> Color(0xFFEF4444)
        daysRemaining <= 10 -> Color(0xFFF59E0B)
        else -> Color(0xFF34C759)
    }
    val borderColor = when {
        isUnlimited -> Color(0xFF2AA148)
        daysRemaining <= 0 -> Color(0xFF5C1515)
        daysRemaining <= 3 -> Color(0xFFB91C1C)
        daysRemaining <= 10 -> Color(0xFFD97706)
        else -> Color(0xFF2AA148)
    }
    val textColor = Color.White
    val outlineColor = when {
        isUnlimited -> Color(0xFF1B6E30)
        daysRemaining <= 0 -> Color(0xFF3B0A0A)
        daysRemaining <= 3 -> Color(0xFF7F1D1D)
        daysRemaining <= 10 -> Color(0xFF92400E)
        else -> Color(0xFF1B6E30)
    }
    // Shows the infinity sign when unlimited. Otherwise it shows the raw count, which can be zero
    // or negative.
    val text = if (isUnlimited) "∞" else daysRemaining.toString()
    // Example: 150 has three digits and drops to 20sp, 7 uses 24sp, and the infinity sign gets
    // 30sp.
    val fontSize = if (isUnlimited) 30.sp else if (daysRemaining >= 100) 20.sp else 24.sp
    // The 52dp minimum keeps the badge from shrinking below that size even when the row is
    // shorter. The border is drawn after the clipped background so it traces the same circle.
    Box(
        modifier = modifier
            .sizeIn(minWidth = 52.dp, minHeight = 52.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .border(2.dp, borderColor, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Контур цифр, поверх него — заливка
        Text(
            text = text,
            color = outlineColor,
            fontSize = fontSize,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.titleMedium.copy(
                drawStyle = Stroke(width = 4f)
            )
        )
        // Uses the same text, size and weight as the stroke pass so the glyphs line up exactly. A
        // stroke is centred on the glyph outline, so about half of the 4px width shows outside the
        // fill.
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * The Card's onClick makes the whole tile tappable. The icon is drawn with the Card's default
 * content colour over primaryContainer.
 */
@Composable
fun NavigationIconCard(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = colors.primaryContainer
        ),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Fills the card by priority: a transition beats a connection, which beats a known country code.
 * Only a card that is idle and not connected gets the faint outline, and a connected card sits
 * higher with 4dp of elevation instead of 2dp.
 */
@Composable
fun ServerLocationCard(
    serverCountryCode: String?,
    serverCountryName: String?,
    currentServerText: String?,
    isConnected: Boolean,
    isInTransition: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val colors = MaterialTheme.colorScheme

    // Цвет фона карточки:
    // 1. При переходном состоянии - secondaryContainer
    // 2. При активном соединении - primaryContainer
    // 3. Если известен код страны - surfaceVariant
    // 4. В остальных случаях - более прозрачный surfaceVariant
    val backgroundColor = when {
        isInTransition -> colors.secondaryContainer.copy(alpha = 0.9f)
        isConnected -> colors.primaryContainer.copy(alpha = 0.9f)
        serverCountryCode != null -> colors.surfaceVariant.copy(alpha = 0.85f)
        else -> colors.surfaceVariant.copy(alpha = 0.75f)
    }

    // While a transition is in progress the Card is disabled. The onClick lambda checks the same
    // flag as well.
    val enabled = !isInTransition

    Card(
        onClick = { if (enabled) onClick() },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (isConnected) 4.dp else 2.dp
        ),
        border = if (!isConnected && !isInTransition) {
            BorderStroke(1.dp, colors.outline.copy(alpha = 0.3f))
        } else {
            null
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isInTransition) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Shows the country name, falls back to the code, and shows an empty string when both
            // are null.
            Text(
                text = serverCountryName ?: serverCountryCode.orEmpty(),
                fontSize = 20.sp,
                fontWeight = if (isConnected) FontWeight.Bold else FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Moves a three-colour horizontal gradient behind a white icon. The Card's container is
 * transparent, so the gradient Box is the only fill, clipped by the card's 12dp rounded shape.
 */
@Composable
fun ShimmeringNavigationIcon(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    isActive: Boolean,
    modifier: Modifier
) {
    // Создаем анимацию переливающегося эффекта
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    // Goes 0 → 1 in 3000 ms and back, a bit faster than the connect button's 4000 ms sweep.
    val gradientOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "gradientOffset"
    )

    // Определяем цвета градиента на основе активности
    val gradientColors = if (isActive) {
        listOf(
            ShimmerActiveStart,
            ShimmerActiveMiddle,
            ShimmerActiveEnd
        )
    } else {
        listOf(
            ShimmerInactiveStart,
            ShimmerInactiveMiddle,
            ShimmerInactiveEnd
        )
    }

    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        )
    ) {
        // The 500px band slides horizontally from x -250..250 at offset 0 to x 250..750 at offset
        // 1.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        colors = gradientColors,
                        start = Offset(gradientOffset * 500f - 250f, 0f),
                        end = Offset(gradientOffset * 500f + 250f, 0f)
                    )
                )
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                tint = Color.White
            )
        }
    }
}


/**
 * OK, Cancel and tapping outside all call the same onConfirm, so every way out of the dialog does
 * the same thing.
 */
@Composable
fun VpnPermissionDialog(onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        icon = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
        title = { Text(text = stringResource(R.string.vpn_permission_title)) },
        text = { Text(text = stringResource(R.string.vpn_permission_message)) }
    )
}
