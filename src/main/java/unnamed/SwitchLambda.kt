/*
 * Holds several composables and helpers. A feedback button reuses one remembered click action for
 * each view model. The main screen keeps all of its screen-level state in remembered values and
 * passes each value with a setter into AppContent inside AppTheme. It also starts status polling
 * and tells the connection view model when the logged-in screen is active. Also included are a
 * fold step that checks a flow emission's coroutine context against the collect context, a search
 * for the earliest of several delimiters in a character sequence, and the update dialog body.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.MainActivity
import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Button shown on the feedback screen; its click is remembered per view model. */
@Composable
fun FeedbackScreenButton(viewModel: FeedbackViewModel) {
    // Keying remember on viewModel passes the same IndexedAction instance on each recomposition
    // until a different view model arrives. The index 1 is passed as it stands.
    val onClick = remember(viewModel) { IndexedAction(viewModel, 1) }
    TextButton(onClick = onClick, content = FeedbackScreenSingletons.buttonContent)
}

/** Root content of [MainActivity]: holds the screen-level state and applies the app theme. */
@Composable
fun MainScreenContent(activity: MainActivity) {
    val connectionViewModel: ConnectionViewModel = activity.connectionViewModel
    val uiState by connectionViewModel.uiState.collectAsState()
    // This state and the state below are held with remember rather than a saveable store. It lives
    // as long as this composable stays in the composition and starts over when it leaves.
    var screenState by remember { mutableStateOf(LoginScreenState.MAIN) }
    // The effect restarts on every screenState change, so the view model sees true only while the
    // screen is LOGGED_IN and false after it moves to any other state.
    LaunchedEffect(screenState) {
        activity.connectionViewModel.setNoticeProvisioningActive(screenState == LoginScreenState.LOGGED_IN)
    }

    var selectedSniHost by remember { mutableStateOf<String?>(null) }
    var serverSortMode by remember { mutableStateOf(DownloadComplete) }
    var showServerPickerDialog by remember { mutableStateOf(false) }
    var showCountryFilterSheet by remember { mutableStateOf(false) }
    var serverPickerCountryFilter by remember { mutableStateOf(ServerPickerCountryFilter()) }
    var showApplyCustomServerDialog by remember { mutableStateOf(false) }
    var pendingSelection by remember { mutableStateOf<Any?>(null) }
    var plansState by remember { mutableStateOf(PlansUiState()) }
    var serverDetailState by remember { mutableStateOf(ServerDetailState()) }
    var showInfoDialog by remember { mutableStateOf(false) }
    var serverPickerSearchQuery by remember { mutableStateOf("") }
    var countdownSec by remember { mutableIntStateOf(0) }
    var confirmState by remember { mutableStateOf(ConfirmState.PENDING) }
    var pendingServerHost by remember { mutableStateOf("") }
    var pendingServerSni by remember { mutableStateOf("") }

    // One scope tied to this composition is handed to AppContent, so coroutines launched from it
    // are cancelled when this content leaves the composition.
    val authScope = rememberCoroutineScope()

    // The system setting is read on every recomposition, so the result is ready when the theme
    // mode switches to following the system.
    val systemDarkTheme = isSystemInDarkTheme()
    // Theme mode ordinals: 0 is always light, 1 always dark, 2 follows the system.
    val isDarkTheme = when (uiState.themeMode.ordinal) {
        0 -> false
        1 -> true
        2 -> systemDarkTheme
        else -> throw NoWhenBranchMatchedException()
    }
    AppTheme(themeMode = uiState.themeMode, colorScheme = uiState.colorScheme, dynamicColorEnabled = uiState.dynamicColorEnabled) {
        AppContent(
            activity = activity,
            isDarkTheme = isDarkTheme,
            screenState = screenState,
            onScreenStateChange = { screenState = it },
            serverPickerCountryFilter = serverPickerCountryFilter,
            onServerPickerCountryFilterChange = { serverPickerCountryFilter = it },
            plansState = plansState,
            onPlansStateChange = { plansState = it },
            serverSortMode = serverSortMode,
            onServerSortModeChange = { serverSortMode = it },
            selectedSniHost = selectedSniHost,
            onSelectedSniHostChange = { selectedSniHost = it },
            showServerPickerDialog = showServerPickerDialog,
            onShowServerPickerDialogChange = { showServerPickerDialog = it },
            pendingSelection = pendingSelection,
            onPendingSelectionChange = { pendingSelection = it },
            showApplyCustomServerDialog = showApplyCustomServerDialog,
            onShowApplyCustomServerDialogChange = { showApplyCustomServerDialog = it },
            authScope = authScope,
            showInfoDialog = showInfoDialog,
            onShowInfoDialogChange = { showInfoDialog = it },
            uiState = uiState,
            showCountryFilterSheet = showCountryFilterSheet,
            onShowCountryFilterSheetChange = { showCountryFilterSheet = it },
            serverPickerSearchQuery = serverPickerSearchQuery,
            onServerPickerSearchQueryChange = { serverPickerSearchQuery = it },
            countdownSec = countdownSec,
            onCountdownSecChange = { countdownSec = it },
            pendingServerHost = pendingServerHost,
            onPendingServerHostChange = { pendingServerHost = it },
            pendingServerSni = pendingServerSni,
            onPendingServerSniChange = { pendingServerSni = it },
            confirmState = confirmState,
            onConfirmStateChange = { confirmState = it },
            serverDetailState = serverDetailState,
            onServerDetailStateChange = { serverDetailState = it },
        )
    }

    // Keyed on Unit, this effect runs once when the content enters the composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { activity.connectionViewModel.startStatusPolling() }
}

/**
 * Fold step of a flow collector's context check: counts the emission context's elements that are the
 * same as in the collect context, and fails when the emission comes from another coroutine.
 */
fun ContextCheckingCollector.countSameContextElements(count: Int, element: CoroutineContext.Element): Int {
    // The result stays a count of matching elements, or becomes Int.MIN_VALUE once any element
    // differs. That puts it far below any count that matching elements alone can reach.
    var result = count
    val key = element.key
    val collectElement = collectContext[key]
    // Jobs are compared by ancestry, not by identity, because an emission from a scoped child
    // coroutine still counts as coming from the collector's coroutine.
    if (key === Job) {
        val collectJob = collectElement as Job?
        var emissionParent: Job? = null
        var job: Job? = element as Job
        // Walks up through scope coroutines to the job that really emits.
        while (job != null) {
            // The walk stops at the collect job or at the first job that is not a ScopedCoroutine.
            // For example, a job inside coroutineScope whose parent is the collect job ends the
            // walk at the collect job and passes.
            if (job === collectJob || job !is ScopedCoroutine) {
                emissionParent = job
                break
            }
            // The parent is read through the handle updater; a null link ends the walk with
            // emissionParent left null.
            job = (JobParents.handleUpdater.get(job) as ParentLink?)?.parent
        }
        if (emissionParent !== collectJob) {
            throw IllegalStateException(
                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
            )
        }
        // A job counts only when the collect context has one, because two absent jobs pass the
        // check above without adding to the count.
        if (collectJob != null) {
            result++
        }
    } else if (element !== collectElement) {
        // Any other element must be the same instance as in the collect context.
        result = Int.MIN_VALUE
    } else {
        result++
    }
    return result
}

/**
 * Finds the first of [delimiters] that occurs at or after [startIndex];
 * returns its index and length, or null when none occurs.
 */
fun CharSequence.findNextDelimiter(delimiters: List<String>, startIndex: Int): Pair<Int, Int>? {
    // The match keeps the delimiter text so its length can be returned once the search is done.
    val match: Pair<Int, String>? =
        if (delimiters.size == 1) {
            val delimiter = delimiters.single()
            // A single delimiter goes straight to indexOf with case-sensitive matching.
            val index = indexOf(delimiter, startIndex, false)
            if (index >= 0) Pair(index, delimiter) else null
        } else {
            // Every start position from startIndex (clamped at 0) through length is tried in
            // order, so the earliest position wins.
            val indices = startIndex.coerceAtLeast(0)..length
            var found: Pair<Int, String>? = null
            if (this is String) {
                for (index in indices) {
                    // At one position the delimiter listed first wins. For example, ["ab", "a"] in
                    // "xab" from 0 gives index 1 with "ab", so the result is (1, 2).
                    val delimiter = delimiters.firstOrNull { it.regionMatches(0, this, index, it.length, false) }
                    if (delimiter != null) {
                        found = Pair(index, delimiter)
                        break
                    }
                }
            } else {
                for (index in indices) {
                    val delimiter = delimiters.firstOrNull { it.regionMatches(0, this, index, it.length, false) }
                    if (delimiter != null) {
                        found = Pair(index, delimiter)
                        break
                    }
                }
            }
            found
        }
    // The delimiter text becomes its length; null stays null when nothing matched.
    return match?.let { Pair(it.first, it.second.length) }
}

/** Body of the update dialog: the new version, then the formatted changelog or else the plain one. */
@Composable
fun UpdateDialogContent(update: UpdateInfo) {
    // The whole body scrolls, so a long changelog stays reachable inside the dialog.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        val formattedChangelog = update.formattedChangelog
        Text(
            text = stringResource(R.string.update_new_version, update.versionName),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(16.dp))
        // The formatted changelog takes priority. The plain one appears only when there is no
        // formatted changelog and the plain text is not blank, so at most one of the two is shown.
        if (formattedChangelog != null) {
            FormattedChangelogView(formattedChangelog)
        }
        if (formattedChangelog == null && update.changelog.isNotBlank()) {
            Text(
                text = stringResource(R.string.update_changelog),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge,
            )
            // The plain changelog follows a header and a small gap, while the formatted view is
            // shown without them.
            Spacer(Modifier.height(8.dp))
            Text(
                text = update.changelog,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
