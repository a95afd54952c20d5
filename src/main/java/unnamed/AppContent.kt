package unnamed

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tordalix.app.MainActivity
import com.tordalix.app.UpdateCheckCoroutine
import com.tordalix.app.ui.ConnectionUiState
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** The download state the root content starts with: no update download under way. */
val DownloadComplete: DownloadState
    get() = DownloadState.Idle

typealias ServerPickerCountryFilter = BypassDialog
typealias ConfirmState = PaymentStatus

/**
 * A state holder handed to MainActivity.screenContent and the callbacks it creates: it reads and
 * writes like a MutableState, and each write also goes to the root content's own variable through
 * [onChange]. [sync] takes the root's current value on each composition.
 */
private class HeldState<T>(initial: T) : MutableState<T> {
    private val backing = mutableStateOf(initial)
    var onChange: (T) -> Unit = {}

    override var value: T
        get() = backing.value
        set(v) {
            backing.value = v
            onChange(v)
        }

    fun sync(v: T) {
        if (Snapshot.withoutReadObservation { backing.value } != v) backing.value = v
    }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}

/** The Int form of [HeldState], for MainActivity's MutableIntState holder. */
private class HeldIntState(initial: Int) : MutableIntState {
    private val backing = mutableIntStateOf(initial)
    var onChange: (Int) -> Unit = {}

    override var intValue: Int
        get() = backing.intValue
        set(v) {
            backing.intValue = v
            onChange(v)
        }

    fun sync(v: Int) {
        if (Snapshot.withoutReadObservation { backing.intValue } != v) backing.intValue = v
    }

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = { intValue = it }
}

@Composable
private fun <T> held(value: T, onChange: (T) -> Unit): MutableState<T> {
    val holder = remember { HeldState(value) }
    holder.onChange = onChange
    holder.sync(value)
    return holder
}

@Composable
private fun heldInt(value: Int, onChange: (Int) -> Unit): MutableIntState {
    val holder = remember { HeldIntState(value) }
    holder.onChange = onChange
    holder.sync(value)
    return holder
}

/**
 * The activity's content under the theme: the current screen (MainActivity.screenContent) in a
 * scaffold, system Back (UiActionLambda kind 3), the server selection sheet, the update check at start
 * and its dialogs, and the navigation that follows the auth state.
 *
 * The root's variables are handed to screenContent as state holders: screenState is the screen;
 * serverPickerCountryFilter the updates-history state; plansState the plans state; serverSortMode the
 * update download state; selectedSniHost the downloaded APK waiting for the install permission and
 * showInfoDialog the dialog asking for it; showServerPickerDialog whether an update check runs,
 * pendingSelection the update found and showApplyCustomServerDialog the update dialog;
 * showCountryFilterSheet the server selection sheet; pendingServerHost, countdownSec, pendingServerSni,
 * serverPickerSearchQuery and confirmState the payment page's URL, id, description, method and status;
 * serverDetailState the payment history state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppContent(
    activity: MainActivity,
    isDarkTheme: Boolean,
    screenState: AppScreen,
    onScreenStateChange: (AppScreen) -> Unit,
    serverPickerCountryFilter: BypassDialog,
    onServerPickerCountryFilterChange: (BypassDialog) -> Unit,
    plansState: PlansUiState,
    onPlansStateChange: (PlansUiState) -> Unit,
    serverSortMode: DownloadState,
    onServerSortModeChange: (DownloadState) -> Unit,
    selectedSniHost: String?,
    onSelectedSniHostChange: (String?) -> Unit,
    showServerPickerDialog: Boolean,
    onShowServerPickerDialogChange: (Boolean) -> Unit,
    pendingSelection: Any?,
    onPendingSelectionChange: (Any?) -> Unit,
    showApplyCustomServerDialog: Boolean,
    onShowApplyCustomServerDialogChange: (Boolean) -> Unit,
    authScope: CoroutineScope,
    showInfoDialog: Boolean,
    onShowInfoDialogChange: (Boolean) -> Unit,
    uiState: ConnectionUiState,
    showCountryFilterSheet: Boolean,
    onShowCountryFilterSheetChange: (Boolean) -> Unit,
    serverPickerSearchQuery: String,
    onServerPickerSearchQueryChange: (String) -> Unit,
    countdownSec: Int,
    onCountdownSecChange: (Int) -> Unit,
    pendingServerHost: String,
    onPendingServerHostChange: (String) -> Unit,
    pendingServerSni: String,
    onPendingServerSniChange: (String) -> Unit,
    confirmState: PaymentStatus,
    onConfirmStateChange: (PaymentStatus) -> Unit,
    serverDetailState: ServerDetailState,
    onServerDetailStateChange: (ServerDetailState) -> Unit,
) {
    val registrationViewModel: RegistrationViewModel = viewModel()
    val uiStateHolder: State<ConnectionUiState> = activity.connectionViewModel.uiState.collectAsState()
    val authUiState: State<AuthUiState> = registrationViewModel.uiState.collectAsState()
    val pendingAuthCode: State<Any?> = activity.pendingAuthCode.collectAsState()

    val screen = held(screenState, onScreenStateChange)
    val updatesHistory = held(serverPickerCountryFilter, onServerPickerCountryFilterChange)
    val plans = held(plansState, onPlansStateChange)
    val downloadState = held(serverSortMode, onServerSortModeChange)
    val pendingInstallPath = held(selectedSniHost, onSelectedSniHostChange)
    val updateChecking = held(showServerPickerDialog, onShowServerPickerDialogChange)
    val versionInfo = held(pendingSelection, onPendingSelectionChange)
    val showUpdateDialog = held(showApplyCustomServerDialog, onShowApplyCustomServerDialogChange)
    val showInstallPermission = held(showInfoDialog, onShowInfoDialogChange)
    val serverSheet = held(showCountryFilterSheet, onShowCountryFilterSheetChange)
    val paymentUrl = held(pendingServerHost, onPendingServerHostChange)
    val paymentId = heldInt(countdownSec, onCountdownSecChange)
    val paymentDescription = held(pendingServerSni, onPendingServerSniChange)
    val paymentMethod = held(serverPickerSearchQuery, onServerPickerSearchQueryChange)
    val paymentStatus = held(confirmState, onConfirmStateChange)
    val paymentHistory = held(serverDetailState, onServerDetailStateChange)

    // The update check runs once when the content starts.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit) {
        UpdateCheckCoroutine(activity, downloadState, versionInfo as MutableState<VersionInfo?>, showUpdateDialog).invoke(this)
    }
    // A Telegram code from the deep link signs in (AuthScreenEffects mode 1).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(pendingAuthCode.value) {
        (AuthScreenEffects(pendingAuthCode, registrationViewModel, activity, null, 1) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // The password-reset steps pick their screens (AuthScreenEffects mode 2).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(authUiState.value.passwordResetStep, authUiState.value.passwordResetSuccess) {
        (AuthScreenEffects(registrationViewModel, authUiState, screen, null, 2) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // A finished registration from the profile screen, or a deep link's on the main screen, returns
    // to the main screen.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(authUiState.value.registrationSuccess, screen.value) {
        (AccountRequestWorker(activity, registrationViewModel, authUiState, screen, null, 3) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    // The view model asks for the registration or log-in screen (trial over, device already registered).
    LaunchedEffect(uiState.needsRegistration) {
        if (uiState.needsRegistration) screen.value = AppScreen.REGISTRATION
    }
    LaunchedEffect(uiState.needsCredentialLogin) {
        if (uiState.needsCredentialLogin) screen.value = AppScreen.LOGIN
    }

    val back = remember(activity, registrationViewModel) {
        UiActionLambda(activity, registrationViewModel, screen, updatesHistory, plans, 3)
    }
    BackHandler(enabled = screen.value != AppScreen.MAIN, onBack = back)

    Box(Modifier.fillMaxSize()) {
        Scaffold { innerPadding ->
            MainActivity.screenContent(
                activity, authScope, registrationViewModel, screen, serverSheet, uiStateHolder, versionInfo,
                updateChecking, showUpdateDialog, authUiState, plans, paymentUrl, paymentId, paymentDescription,
                paymentMethod, paymentStatus, paymentHistory, updatesHistory, innerPadding, currentComposer, 0,
            )
        }
        // In-app notifications (AppLifecycleTracker) over the screen.
        val notice = AppLifecycleTracker.state.collectAsState().value
        notice.notification?.let { message ->
            NotificationBanner(
                message, notice.visibility, notice.alpha,
                { AppLifecycleTracker.hide() }, {}, { AppLifecycleTracker.hide() },
                Modifier.align(Alignment.TopCenter),
            )
        }
    }

    if (serverSheet.value) {
        val viewModel = activity.connectionViewModel
        ModalBottomSheet(onDismissRequest = { serverSheet.value = false }) {
            ServerSelectionBottomSheet(
                uiState.serverId,
                { server -> serverSheet.value = false; viewModel.selectServer(server) },
                { server -> viewModel.updateCachedServerInfo(server) },
                { serverSheet.value = false },
                Modifier,
                currentComposer,
                0,
            )
        }
    }

    val update = versionInfo.value as VersionInfo?
    if (showUpdateDialog.value && update != null) {
        @Suppress("UNCHECKED_CAST")
        UpdateDialog(
            versionInfo = update,
            downloadState = downloadState.value,
            onUpdate = UpdateAction(activity, downloadState as MutableState<Any?>, versionInfo, 0),
            onDismiss = {
                activity.updateManager.prefs.edit().putInt("dismissed_version_code", update.versionCode).apply()
                showUpdateDialog.value = false
            },
            onInstall = { apk: File ->
                // Installing from this app needs the unknown-sources permission first (Android 8+).
                if (Build.VERSION.SDK_INT >= 26 && !activity.packageManager.canRequestPackageInstalls()) {
                    pendingInstallPath.value = apk.absolutePath
                    showInstallPermission.value = true
                } else {
                    activity.updateManager.installApk(apk.absolutePath)
                }
            },
        )
    }

    if (showInstallPermission.value) {
        @Suppress("UNCHECKED_CAST")
        InstallPermissionDialog(
            onOpenSettings = UpdateAction(activity, showInstallPermission as MutableState<Any?>, pendingInstallPath as MutableState<Any?>, 1),
            onDismiss = { showInstallPermission.value = false },
        )
    }
}
