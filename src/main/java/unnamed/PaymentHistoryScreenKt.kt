/*
 * Renders the payment history screen in Jetpack Compose. PaymentHistoryScreen installs back
 * handling and a Scaffold whose top bar comes from PaymentHistoryTopBar and whose body comes from
 * PaymentHistoryContent. The body shows one of four things: a spinner, an error with retry, an
 * empty note, or a lazy list built from uiState's isLoading, errorMessage and paymentHistory.
 * PaymentHistoryCard maps a payment's status and method to a color and icons, then hands them to
 * PaymentHistoryCardContent inside a Card. formatTimestamp rewrites timestamp strings for display,
 * and two vector icons are built on first use and then kept in file-level caches.
 */
@file:JvmName("PaymentHistoryScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tordalix.app.R

import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Used by PaymentHistoryContent only when the history is empty and neither loading nor an error
 * applies; the caller's modifier carries the centering alignment.
 */
@Composable
fun EmptyContent(modifier: Modifier) {
    // Padding is appended after the caller's modifier, so the Box alignment passed in still
    // applies, and the emoji and text sit 16dp apart.
    Column(modifier.padding(32.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Text("📋", style = MaterialTheme.typography.displayMedium)
        Text(stringResource(R.string.payment_history_empty), color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * In PaymentHistoryContent, onRetry is the screen's onRefresh, so the button reloads through the
 * same callback as any other refresh.
 */
@Composable
fun ErrorContent(message: String, onRetry: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(32.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Text("⚠️", style = MaterialTheme.typography.displayMedium)
        Text(message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge)
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

@Composable
fun PaymentHistoryCard(payment: ItemState, onClick: (() -> Unit)?, modifier: Modifier) {
    // FAILED and EXPIRED share the error color and icon. PENDING and CONFIRMING differ only by
    // icon.
    val (statusColor, statusIcon) = when (payment.status) {
        PaymentStatus.PENDING -> Pair(MaterialTheme.colorScheme.primary, scheduleIcon())
        PaymentStatus.CONFIRMING -> Pair(MaterialTheme.colorScheme.primary, hourglassIcon())
        PaymentStatus.COMPLETED -> Pair(MaterialTheme.colorScheme.tertiary, Icons.Filled.CheckCircle)
        PaymentStatus.FAILED, PaymentStatus.EXPIRED -> Pair(MaterialTheme.colorScheme.error, Icons.Filled.Error)
    }
    // The method is lowercased before matching, so "CARD" and "Sbp" get the same icons as "card"
    // and "sbp"; any other method gives a null methodIcon, which is passed on unchanged.
    val methodIcon = when (payment.method.lowercase()) {
        "card" -> Icons.Filled.CreditCard
        "sbp" -> Icons.Filled.QrCode2
        else -> null
    }

    // The card always fills the width; when onClick is null, then() adds an empty Modifier, so the
    // card gets no click handling or ripple at all.
    Card(
        Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        RoundedCornerShape(16.dp),
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
    ) {
        // The content composable from PaymentHistoryCardContent is invoked directly with the
        // Card's content scope as receiver, the current composer and 0.
        PaymentHistoryCardContent(payment, onClick, statusColor, statusIcon, methodIcon)(this, currentComposer, 0)
    }
}

@Composable
fun PaymentHistoryScreen(
    uiState: ServerDetailState,
    onNavigateBack: () -> Unit,
    onRefresh: () -> Unit,
    onAction: ((ItemState) -> Unit)?,
    modifier: Modifier
) {
    // System back and the toolbar arrow both call onNavigateBack, so the two ways out behave the
    // same.
    BackHandler(onBack = onNavigateBack)
    Scaffold(
        topBar = { PaymentHistoryTopBar(onNavigateBack) },
        content = { paddingValues -> PaymentHistoryContent(paddingValues, modifier, uiState, onRefresh, onAction) }
    )
}

// Accepts an ISO-8601 instant or "yyyy-MM-dd HH:mm:ss" in UTC; returns the input unchanged if neither parses.
fun formatTimestamp(timestamp: String): String = try {
    // The first attempt takes strings Instant.parse accepts, such as ISO-8601 with a trailing Z; a
    // string with a space between date and time fails here and falls through to the second
    // pattern.
    try {
        // Formatters are built on each call and render in the device's default zone, so the same
        // instant can show different clock times on devices set to different zones.
        DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault())
            .format(Instant.parse(timestamp))
    } catch (_: DateTimeParseException) {
        try {
            // The UTC zone on the parser supplies the offset that Instant.from needs, since the
            // pattern itself carries none; a string without seconds fails this pattern, and the
            // input is returned as it came.
            val parsed = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).parse(timestamp)
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault()).format(Instant.from(parsed))
        } catch (_: Exception) { timestamp }
    }
} catch (_: Exception) { timestamp }

/**
 * Each cache stays null until its builder first runs; from then on the builder returns the stored
 * vector instead of building a new one.
 */
private var scheduleIconCache: ImageVector? = null
private var hourglassIconCache: ImageVector? = null

/**
 * Builds a 24 by 24 dp vector on a 24 by 24 viewport from two black-filled paths, a ring made of
 * two closed subpaths and a shape for the hands, then stores it in scheduleIconCache.
 */
private fun scheduleIcon(): ImageVector {
    if (scheduleIconCache != null) return scheduleIconCache!!
    scheduleIconCache = ImageVector.Builder("Filled.Schedule", 24.dp, 24.dp, 24f, 24f).apply {
        addPath(PathBuilder().apply {
            moveTo(11.99f, 2f); curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f); curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f)
            reflectiveCurveTo(17.52f, 2f, 11.99f, 2f); close()
            moveTo(12f, 20f); curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
            reflectiveCurveToRelative(3.58f, -8f, 8f, -8f); reflectiveCurveToRelative(8f, 3.58f, 8f, 8f)
            reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f); close()
        }.nodes, DefaultFillType, fill = SolidColor(Color.Black), strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f)
        // The second path starts at (12.5, 7), runs 6 units down and then turns diagonally, giving
        // the hands drawn over the ring.
        addPath(PathBuilder().apply {
            moveTo(12.5f, 7f); horizontalLineTo(11.0f); verticalLineToRelative(6f)
            lineToRelative(5.25f, 3.15f); lineToRelative(0.75f, -1.23f); lineToRelative(-4.5f, -2.67f); close()
        }.nodes, DefaultFillType, fill = SolidColor(Color.Black), strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f)
    }.build(); return scheduleIconCache!!
}

/**
 * Same caching pattern as scheduleIcon: a 24 by 24 vector with one black-filled path of three
 * closed subpaths, an outer outline and two inner pieces, kept in hourglassIconCache.
 */
private fun hourglassIcon(): ImageVector {
    if (hourglassIconCache != null) return hourglassIconCache!!
    hourglassIconCache = ImageVector.Builder("Filled.HourglassEmpty", 24.dp, 24.dp, 24f, 24f).apply {
        addPath(PathBuilder().apply {
            moveTo(6f, 2f); verticalLineToRelative(6f); horizontalLineToRelative(0.01f); lineTo(6f, 8.01f)
            lineTo(10f, 12f); lineToRelative(-4f, 4f); lineToRelative(0.01f, 0.01f); lineTo(6f, 16.01f); lineTo(6f, 22f)
            horizontalLineToRelative(12f); verticalLineToRelative(-5.99f); horizontalLineToRelative(-0.01f); lineTo(18f, 16f)
            lineToRelative(-4f, -4f); lineToRelative(4f, -3.99f); lineToRelative(-0.01f, -0.01f); lineTo(18f, 8f)
            lineTo(18f, 2f); lineTo(6f, 2f); close()
            moveTo(16f, 16.5f); lineTo(16f, 20f); lineTo(8f, 20f); verticalLineToRelative(-3.5f)
            lineToRelative(4f, -4f); lineToRelative(4f, 4f); close()
            moveTo(12f, 11.5f); lineToRelative(-4f, -4f); lineTo(8f, 4f); horizontalLineToRelative(8f)
            verticalLineToRelative(3.5f); lineToRelative(-4f, 4f); close()
        }.nodes, DefaultFillType, fill = SolidColor(Color.Black), strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f)
    }.build(); return hourglassIconCache!!
}

/** The history screen's top bar: its title and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentHistoryTopBar(onNavigateBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.payment_history_title)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                // The AutoMirrored arrow flips in right-to-left layouts; the description string
                // gives screen readers a label for the button.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}

/**
 * The history screen's body: a spinner while the first load runs, the error with a retry when
 * nothing could be loaded, the empty note, or the payments as cards (LazyItemContent variant 0; a
 * pending card opens its payment page through onAction).
 */
@Composable
fun PaymentHistoryContent(
    paddingValues: PaddingValues,
    modifier: Modifier,
    uiState: ServerDetailState,
    onRefresh: () -> Unit,
    onAction: ((ItemState) -> Unit)?,
) {
    // The emptiness checks and the list below all read this same list.
    val payments = uiState.paymentHistory
    Box(modifier.fillMaxSize().padding(paddingValues)) {
        // Branch order matters: loading wins over error, and error over empty. Once payments is
        // non-empty the list is shown even while loading or with an errorMessage set, so a failed
        // refresh keeps the old list and shows no message.
        when {
            // The spinner appears only when there is nothing to show yet; later loads with
            // payments present keep the list on screen.
            uiState.isLoading && payments.isEmpty() -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            uiState.errorMessage != null && payments.isEmpty() ->
                ErrorContent(uiState.errorMessage, onRefresh, Modifier.align(Alignment.Center))
            payments.isEmpty() -> EmptyContent(Modifier.align(Alignment.Center))
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A ComposableLambda is no Function4 at run time: called through its own invoke.
                val card = composableLambdaInstance(-632812321, true, LazyItemContent(payments, onAction, 0))
                // One item per payment, and each index is handed to the card lambda with the item
                // scope and current composer.
                items(payments.size) { index -> card.invoke(this, index, currentComposer, 0) }
            }
        }
    }
}
