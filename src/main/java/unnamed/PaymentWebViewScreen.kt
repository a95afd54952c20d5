package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@Composable
fun PaymentCountdownTimer(
    expiresAt: String,
    modifier: Modifier = Modifier
) {
    var expiresInSeconds by remember { mutableLongStateOf(parseExpiresInSeconds(expiresAt)) }

    LaunchedEffect(expiresAt) {
         countdown@ while (expiresInSeconds > 0) {
             delay(1000)
             expiresInSeconds = parseExpiresInSeconds(expiresAt)
         }
    }

    if (expiresInSeconds > 0) {
        // The last minute is highlighted
        val backgroundColor = if (expiresInSeconds <= 60) {
            MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.95f)
        } else {
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.95f)
        }

        val roundedCornerShape = RoundedCornerShape(12.dp)

        Card(
            modifier = modifier,
            shape = roundedCornerShape,
            colors = CardDefaults.cardColors(containerColor = backgroundColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Text(text = "%02d:%02d".format(expiresInSeconds / 60, expiresInSeconds % 60))
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PaymentWebView(
    url: String,
    onSuccess: (String) -> Unit,
    onFailure: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    AndroidView(
        factory = {
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    cacheMode = WebSettings.LOAD_DEFAULT
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }

                webViewClient = object : WebViewClient() {
                    // The payment result is recognized by keywords in the redirect URL
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        url?.let {
                            when {
                                it.contains("success") || it.contains("thank") || it.contains("complete") -> {
                                    onSuccess(it)
                                    return true
                                }
                                it.contains("failed") || it.contains("cancel") || it.contains("error") -> {
                                    onFailure(it)
                                    return true
                                }
                            }
                        }
                        return false
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        if (request?.isForMainFrame == true) {
                            onFailure(request.url.toString())
                        }
                    }
                }

                webChromeClient = object : WebChromeClient() {

                }
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.stopLoading()

            webView.loadUrl(url)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentWebViewScreen(
    paymentUrl: String,
    paymentId: Int,
    expiresAt: String,
    currentStatus: PaymentStatus,
    onCheckStatus: (Int) -> Unit,
    onPaymentCompleted: () -> Unit,
    onPaymentFailed: (String) -> Unit,
    onClose: () -> Unit,
    onMinimize: (() -> Unit)?,
    modifier: Modifier
) {
    val showCloseDialog = remember { mutableStateOf(false) }
    val showBrowserDialog = remember { mutableStateOf(true) }
    val errorCount = remember { mutableIntStateOf(0) }

    // Back press asks for confirmation instead of leaving the payment
    BackHandler { showCloseDialog.value = true }

    // Polls while the page is open: each round asks again and reads the last status that came back.
    val status by rememberUpdatedState(currentStatus)
    LaunchedEffect(paymentId) {
        onCheckStatus(paymentId)
        PaymentStatusPoller(0, { onCheckStatus(paymentId); status }, onPaymentCompleted, { onPaymentFailed(it.name) }).poll(this)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { showCloseDialog.value = true }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                actions = {
                    if (onMinimize != null) {
                        IconButton(onClick = onMinimize) {
                            Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                        }
                    }
                }
            )
        },
        content = { paddingValues ->
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                PaymentWebView(
                    url = paymentUrl,
                    onSuccess = { showBrowserDialog.value = false },
                    onFailure = { errorCount.intValue++ },
                    modifier = Modifier.fillMaxSize()
                )

                PaymentCountdownTimer(
                    expiresAt = expiresAt,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(16.dp)
                )

                StatusOverlay(
                    paymentStatus = currentStatus,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                )
            }
        }
    )

    if (showCloseDialog.value) {
        AlertDialog(
            onDismissRequest = { showCloseDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showCloseDialog.value = false
                        onClose()
                    }
                ) {
                    Text(text = "Close")
                }
            },
            dismissButton = {
                TextButton(onClick = { showCloseDialog.value = false }) {
                    Text(text = "Stay")
                }
            },
            title = { Text(text = "Close payment?") },
            text = { Text(text = "The payment page will be closed.") }
        )
    }
}

@Composable
fun StatusOverlay(
    paymentStatus: PaymentStatus,
    modifier: Modifier = Modifier
) {
    val roundedCornerShape = RoundedCornerShape(16.dp)

    val backgroundColor = when (paymentStatus) {
        PaymentStatus.COMPLETED -> MaterialTheme.colorScheme.primaryContainer
        PaymentStatus.FAILED -> MaterialTheme.colorScheme.tertiaryContainer
        else -> MaterialTheme.colorScheme.surfaceVariant
    }

    Card(
        modifier = modifier,
        shape = roundedCornerShape,
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = paymentStatus.name)
        }
    }
}

fun parseExpiresInSeconds(expiresAt: String): Long {
    return try {
        try {
            val expiresAtInstant = Instant.parse(expiresAt)
            val now = Instant.now()

            maxOf(0L, (expiresAtInstant.toEpochMilli() - now.toEpochMilli()) / 1000)
        } catch (e: DateTimeParseException) {
            // Fallback for timestamps without a zone, read as UTC
            val expiresAtInstant = LocalDateTime.parse(
                expiresAt,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            ).toInstant(ZoneOffset.UTC)
            val now = Instant.now()

            maxOf(0L, (expiresAtInstant.toEpochMilli() - now.toEpochMilli()) / 1000)
        }
    } catch (e: Exception) {
        0L
    }
}
