package unnamed

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date

/** One line of the debug diagnostic log: when, what, the detail, and whether it reports an error. */
data class DiagnosticLogEntry(
    val time: String,
    val title: String,
    val message: String,
    val isError: Boolean,
)

/** Appends a line, stamped with [dateFormat], to the diagnostic log held in [log]. */
fun appendLogEntry(
    dateFormat: SimpleDateFormat,
    log: MutableState<List<DiagnosticLogEntry>>,
    title: String,
    message: String,
    isError: Boolean,
) {
    log.value = log.value + DiagnosticLogEntry(dateFormat.format(Date()), title, message, isError)
}

/** The update status a (test) update dialog starts from: no download. */
val DefaultStatusHolder: DownloadState
    get() = DownloadState.Idle
