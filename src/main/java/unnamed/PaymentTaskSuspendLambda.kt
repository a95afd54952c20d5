/*
 * Runs one of three suspend bodies, picked by labelId, on four untyped operands that each body
 * casts to the types it expects. Label 1 removes an app's package from the saved set in
 * preferences and from a list state, then switches to the main dispatcher. Label 5 runs an update
 * check on the IO dispatcher and publishes any available update into two states. Label 6 posts a
 * payment request over HTTP and maps the status code or failure to a PaymentResult. planId is set
 * only by the payment constructor, so other labels leave it zero.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import com.tordalix.app.MainActivity
import com.tordalix.app.core.ApiConfig
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// labelId selects which of the bundled coroutine bodies invoke() runs.
class PaymentTaskSuspendLambda(
    private val owner: Any?,
    private val input: Any?,
    private val holder: Any?,
    private val extra: Any?,
    private val labelId: Int
) : suspend (Any?) -> Any? {
    /**
     * Sent as the plan in the payment request body, so it matters only for label 6.
     */
    private var planId: Int = 0

    /**
     * Maps repository to owner, paymentMethod to input, promoCode to holder and token to extra,
     * under label 6.
     */
    constructor(
        repository: PaymentRepository,
        planId: Int,
        paymentMethod: String,
        promoCode: String?,
        token: String
    ) : this(repository, paymentMethod, promoCode, token, 6) {
        // Assigned after the primary constructor has stored the other operands.
        this.planId = planId
    }

    /** The compiled form's constructor with the completion slot (always null for a new task). */
    constructor(owner: Any?, input: Any?, holder: Any?, extra: Any?, completion: Continuation<*>?, labelId: Int) :
        this(owner, input, holder, extra, labelId)

    override suspend fun invoke(argument: Any?): Any? {
        // Any label other than 1, 5 or 6 throws IllegalStateException naming the label; the
        // argument is never read.
        return when (labelId) {
            1 -> {
                val app = input as AppInfo
                val controller = owner as BypassController
                val pkg = app.packageName
                val prefs = controller.prefs
                // A missing set reads as empty, so a first run needs no special case.
                val bypassed = prefs.getStringSet("bypassed_packages", emptySet<String>()) ?: emptySet<String>()
                // The saved set and list state change only when the package is absent from the
                // bypassed set.
                if (pkg !in bypassed) {
                    val saved = prefs.getStringSet("saved_packages", emptySet<String>()) ?: emptySet<String>()
                    val updatedSet = saved.toMutableSet()
                    updatedSet.remove(pkg)
                    // commit writes synchronously, so the saved set is stored before the list
                    // state changes.
                    prefs.edit().putStringSet("saved_packages", updatedSet).commit()
                    updatedSet.size
                    val state = holder as MutableState<List<AppInfo>>
                    // Assigning a new filtered list, instead of changing the old one, gives the
                    // state a new value; every entry with that package name is dropped.
                    state.value = state.value.filter { it.packageName != app.packageName }
                    // Switches to the main dispatcher to run MainContextTask with the Context held
                    // in extra.
                    withContext(Dispatchers.Main, MainContextTask(extra as Context, null))
                }
                Unit
            }
            5 -> {
                val mainActivity = owner as MainActivity
                val checking = input as MutableState<Boolean>

                checking.value = true
                // The stored dismissed version code is removed before fetching; apply writes it in
                // the background.
                mainActivity.updateManager.prefs.edit().remove("dismissed_version_code").apply()
                val manager = mainActivity.updateManager
                val fetched = withContext(Dispatchers.IO) { manager.fetchVersion() }

                // UpdateAvailable stores its info in holder and sets extra to true, UpToDate and
                // VersionInfoError change neither state, and any other result throws.
                if (fetched is UpdateAvailable) {
                    (holder as MutableState<Any?>).value = fetched.info
                    (extra as MutableState<Boolean>).value = true
                } else if (fetched !is UpToDate && fetched !is VersionInfoError) {
                    throw NoWhenBranchMatchedException()
                }

                checking.value = false
                Unit
            }
            6 -> {
                val self = owner as PaymentRepository
                performCreatePayment(self)
            }
            else -> throw IllegalStateException("PaymentTaskSuspendLambda label $labelId")
        }
    }

    /**
     * Blocking I/O with no dispatcher switch, so it holds the calling thread for the whole
     * exchange.
     */
    private fun performCreatePayment(repository: PaymentRepository): PaymentResult {
        var connection: HttpURLConnection? = null

        return try {
            val raw = URL("${ApiConfig.currentBaseUrl}/api/payments/create")
            connection = ApiConfig.openConnection(raw)
            connection.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept", "application/json")
                setRequestProperty("Authorization", "Bearer ${extra as String}")
                // 15,000 ms each, so the connect and read waits can add up to 30 seconds.
                connectTimeout = 15_000
                readTimeout = 15_000
                doOutput = true
                doInput = true
            }
            // A blank promo code is sent as null.
            val promoCode = holder as String?
            val body = repository.json.encodeToString(
                PaymentRequest.serializer(),
                PaymentRequest(
                    planId,
                    input as String,
                    promoCode?.takeIf { it.isNotBlank() }
                )
            )

            // Send request
            OutputStreamWriter(connection.outputStream).use { writer ->
                writer.write(body)
                writer.flush()
            }

            // Handle response
            val statusCode = connection.responseCode

            // 200 and 201 parse the success body, 400 and 422 parse the error body, 401 and 429
            // map to fixed results, and any other code, such as 404, gives "Server error: 404".
            when (statusCode) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> {
                    // Success - payment created
                    val response = connection.inputStream.bufferedReader().use { it.readText() }
                    PaymentRepository.parseCreatePaymentResponse(repository, response)
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // A null error stream falls back to "{}", so the parser still gets a JSON
                    // object.
                    val response = connection.errorStream?.bufferedReader()?.use { it.readText() } ?: "{}"
                    PaymentRepository.parsePaymentError(repository, response)
                }
                422 -> {
                    val response = connection.errorStream?.bufferedReader()?.use { it.readText() } ?: "{}"
                    PaymentRepository.parseValidationError(repository, response)
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    PaymentResult.Unauthorized
                }
                429 -> {
                    PaymentResult.RateLimited
                }
                else -> {
                    // The error body is read and dropped; the result carries only the status code.
                    connection.errorStream?.bufferedReader()?.use { it.readText() }
                    PaymentError("Server error: $statusCode", ErrorType.SERVER_ERROR)
                }
            }
        } catch (e: SocketTimeoutException) {
            PaymentError("Connection timeout", ErrorType.TIMEOUT)
        } catch (e: UnknownHostException) {
            PaymentError("No internet connection", ErrorType.NETWORK_ERROR)
        } catch (e: Exception) {
            // Also catches failed casts of the operands, returning their message or "Unknown
            // error".
            PaymentError(e.message ?: "Unknown error", ErrorType.UNKNOWN)
        } finally {
            // Runs on every path; if opening the connection threw, connection is still null and
            // nothing is disconnected.
            connection?.disconnect()
        }
    }
}
