/*
 * Keeps the VPN screen's state in one ConnectionUiState flow and drives connecting, registering,
 * server switching, account linking and traffic statistics. On creation it rebuilds that state
 * from several preference-backed stores: the cached server, theme, subscription, monthly traffic
 * and the profile. It also starts collectors on the VPN controller's state, error and server
 * flows. A CONNECTED state starts a per-tick stats job and a DISCONNECTED state stops it.
 * Connecting goes straight to the VPN core when a VLESS URI is cached, and otherwise first
 * registers or logs in the device. Longer work runs as viewModelScope coroutines, some in helper
 * classes that get this instance and write back into the same state.
 */
package com.tordalix.app.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tordalix.app.R
import com.tordalix.app.data.ServerConfig
import com.tordalix.app.data.analytics.AnalyticsEvent
import com.tordalix.app.data.analytics.AnalyticsManager
import com.tordalix.app.service.V2RayService
import com.tordalix.app.service.VpnServiceManager
import com.tordalix.app.service.VpnState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountRepository
import unnamed.AuthErrorType
import unnamed.AuthRepository
import unnamed.AuthStatusError
import unnamed.AuthStatusNotRegistered
import unnamed.AuthStatusSuccess
import unnamed.CachedServerInfo
import unnamed.ColorScheme2
import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.EmailLinkStep
import unnamed.LinkingRepository
import unnamed.NotificationData
import unnamed.NotificationLevel
import unnamed.NotificationMessage
import unnamed.PermissionLauncher
import unnamed.PreferencesStore
import unnamed.ProbeStep
import unnamed.ProfileStore
import unnamed.RateLimitedError
import unnamed.RegistrationAlreadyExists
import unnamed.RegistrationError
import unnamed.RegistrationRateLimited
import unnamed.RegistrationResult
import unnamed.RegistrationSuccess
import unnamed.RegistrationTrialExpired
import unnamed.ServerAttemptStore
import unnamed.ServerEntry
import unnamed.ServerListManager
import unnamed.ServerSwitchJob2
import unnamed.ServerSwitchManager
import unnamed.SubscriptionStatus
import unnamed.SwitchFailure
import unnamed.SwitchNoFailureReported
import unnamed.SwitchNoServers
import unnamed.FailureDetails
import unnamed.SelectServerCoroutine
import unnamed.SwitchUnauthorized
import unnamed.TelegramLinkHandler
import unnamed.ConnectionStateCollector
import unnamed.EmailLinkSuspendLambda
import unnamed.GoogleSignInHelper
import unnamed.InvalidCode
import unnamed.ProfileLinkTask
import unnamed.TelegramLinkPollingLoop
import unnamed.VerifyEmailConflict
import unnamed.VerifyEmailError
import unnamed.VerifyEmailExpired
import unnamed.VerifyEmailMaxAttempts
import unnamed.VerifyEmailResult
import unnamed.VerifyEmailSuccess
import unnamed.verifyEmail
import unnamed.ThemeMode
import unnamed.TrafficStats
import unnamed.UserProfile
import unnamed.VpnManager
import unnamed.DisconnectedEvent
import unnamed.VpnStateReducerLambda
import unnamed.errors
import unnamed.statsTicks
import kotlinx.coroutines.flow.scan
import java.util.Calendar
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.Locale

/**
 * State changes read mutableUiState.value and write back a copy. They run in viewModelScope on the
 * main dispatcher, so the copies are made one after another on one thread. Helper classes built
 * with this instance write through the same flow.
 */
@StabilityInferred(parameters = 0)
class ConnectionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application context outlives the ViewModel and is used for string resources, the package
     * manager and service intents.
     */
    @JvmField internal val appContext: Context = application.applicationContext

    private val vpnServiceManager = VpnServiceManager(application)
    /**
     * Holds the token, device id, cached VLESS URI and cached server and user info that most
     * methods below read before doing any network work.
     */
    internal val authRepository = AuthRepository(application)
    private val trafficStats = TrafficStats(application)
    private val preferencesStore = PreferencesStore(application)
    /**
     * Holds the last subscription status as JSON and the per-day request counter that init reads
     * to fill the subscription fields.
     */
    private val statusStore = ServerAttemptStore(application)
    internal val profileStore = ProfileStore(application)
    internal val accountRepository = AccountRepository(application)
    internal val linkingRepository = LinkingRepository(application)
    internal val googleSignInHelper = GoogleSignInHelper(application)
    /**
     * A shared analytics instance obtained through getInstance rather than built per ViewModel.
     */
    internal val analytics = AnalyticsManager.getInstance(application)

    /**
     * Created on first access. connectVpnCore touches it inside a try block so that a failure
     * while building the controller becomes an error message instead of a crash.
     */
    @get:JvmName("getVpnController") internal val vpnController: VpnManager by lazy { VpnManager(application) }

    /**
     * The one writable copy of the screen state; uiState below only exposes it read-only.
     */
    internal val mutableUiState = MutableStateFlow(ConnectionUiState())
    val uiState: StateFlow<ConnectionUiState> = mutableUiState.asStateFlow()

    /**
     * Holds an Intent while a VPN permission request is pending. onVpnPermissionResult sets it
     * back to null once the user has answered.
     */
    internal val mutableVpnPermissionRequest = MutableStateFlow<Intent?>(null)
    val vpnPermissionRequest: StateFlow<Intent?> = mutableVpnPermissionRequest.asStateFlow()

    /**
     * The last VPN error message (VpnStateReducerLambda); the Telegram link session is not kept here.
     */
    internal var cachedLink: String? = null
    /**
     * Stays null until connectVpnCore first builds the controller and is then set to true, so
     * later connects skip the initialisation progress step.
     */
    @JvmField internal var vpnInitialized: Boolean? = null
    /**
     * Set on the first CONNECTED state and cleared on DISCONNECTED. The duration shown on screen
     * and the SessionEnded event are both measured from it.
     */
    internal var connectionStartTime: Long? = null
    /**
     * The coroutine collecting stats ticks. It is replaced on every CONNECTED state and cancelled
     * on disconnect or when the ViewModel is cleared.
     */
    private var statsJob: Job? = null
    /**
     * The current Telegram link polling loop. A new link attempt cancels the old loop before
     * starting another.
     */
    private var telegramPollJob: Job? = null
    /**
     * Controller byte totals seen at the last tick. Only the growth beyond these values is added
     * to the stored monthly totals.
     */
    private var lastUploadBytes: Long = 0L
    private var lastDownloadBytes: Long = 0L
    /**
     * Byte totals at the last speed sample. Speed is computed as the growth since these values
     * divided by the seconds since lastStatsTime.
     */
    private var lastUploadSpeedBase: Long = 0L
    private var lastDownloadSpeedBase: Long = 0L
    /**
     * Time of the last stats sample in milliseconds. A value of 0 means there is no earlier
     * sample, and the first tick then reports a speed of 0.
     */
    private var lastStatsTime: Long = 0L
    /**
     * A flag that other code sets and clears through the public setters; this class only stores
     * it.
     */
    private var pendingTileConnect = false

    /**
     * The cached server is restored first, so the collectors and status steps that follow start
     * from the stored selection rather than an empty one.
     */
    init {
        application.getSharedPreferences("vless_config", Context.MODE_PRIVATE)
        restoreServerSelection()
        // Each raw controller state is folded through the reducer, starting from DISCONNECTED, and
        // the UI only sees the reduced state.
        viewModelScope.launch {
            vpnController.vpnState.scan(VpnState.DISCONNECTED, VpnStateReducerLambda(this@ConnectionViewModel)).collect { state ->
                when (state) {
                    VpnState.CONNECTED -> {
                        // The start time is set only on the first CONNECTED state after a
                        // disconnect. A repeated CONNECTED emission keeps the running timer and
                        // counters instead of zeroing them.
                        if (connectionStartTime == null) {
                            connectionStartTime = System.currentTimeMillis()
                            resetConnectionStats()
                        }
                        // startStatsUpdates cancels any earlier job first, so repeated CONNECTED
                        // states never leave two tick collectors running.
                        startStatsUpdates()
                    }
                    VpnState.DISCONNECTED -> {
                        connectionStartTime = null
                        stopStatsUpdates()
                    }
                    else -> Unit
                }
                // The reduced state, including CONNECTING and other states, is stored after the
                // timer and stats side effects above.
                mutableUiState.value = mutableUiState.value.copy(vpnState = state)
            }
        }
        viewModelScope.launch {
            // Each service error is turned into a localised string, stored as errorMessage and
            // shown as a notification.
            vpnController.errors.collect { message ->
                val text = localizeServiceError(message)
                mutableUiState.value = mutableUiState.value.copy(errorMessage = text)
                NotificationData.showError(text)
            }
        }
        viewModelScope.launch {
            // The server the service switched to (SERVER_CHANGED) is shown as it arrives.
            (vpnController.exposedServerState as StateFlow<CachedServerInfo?>).collect { server ->
                if (server != null) mutableUiState.value = mutableUiState.value.copy(
                    currentServer = server.countryName,
                    serverCountryCode = server.countryCode,
                    serverCountryName = server.countryName,
                    serverId = server.serverId
                )
            }
        }
        // Fills the auth and subscription fields from cached user info without any network call.
        applySubscriptionStatus()

        val appearancePrefs = preferencesStore.prefs
        val themeName = appearancePrefs.getString("theme_mode", "DARK") ?: "DARK"
        // A stored theme name that no longer matches an enum constant falls back to DARK instead
        // of throwing.
        val themeMode = try {
            ThemeMode.valueOf(themeName)
        } catch (e: IllegalArgumentException) {
            ThemeMode.DARK
        }
        val schemeName = appearancePrefs.getString("color_scheme", "EARTH_TONES") ?: "EARTH_TONES"
        // An unknown scheme name likewise falls back to EARTH_TONES.
        val colorScheme = try {
            ColorScheme2.valueOf(schemeName)
        } catch (e: IllegalArgumentException) {
            ColorScheme2.EARTH_TONES
        }
        // Dynamic colour is off unless it was turned on and saved through setDynamicColorEnabled.
        val dynamicColor = appearancePrefs.getBoolean("dynamic_color", false)
        mutableUiState.value = mutableUiState.value.copy(
            themeMode = themeMode,
            colorScheme = colorScheme,
            dynamicColorEnabled = dynamicColor
        )
        updateDataUsageDisplay()

        // Unreadable JSON is treated the same as no saved status, which leaves the subscription
        // fields empty and inactive.
        val statusJson = statusStore.prefs.getString("last_status", null)
        val lastStatus = if (statusJson != null) {
            try {
                statusStore.json.decodeFromString(SubscriptionStatus.serializer(), statusJson)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val calendar = Calendar.getInstance()
        // Builds the day key compared with requests_date as a string. Calendar.MONTH counts from
        // zero, so the middle part runs from 0 to 11.
        val today = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)}-${calendar.get(Calendar.DAY_OF_MONTH)}"
        val statusPrefs = statusStore.prefs
        // Ten status checks per day; the counter only applies to today's date
        val requestsRemaining = 10 - (if (statusPrefs.getString("requests_date", null) == today) statusPrefs.getInt("daily_requests", 0) else 0)
        // If requests_date equals today and daily_requests is 3, then 10 - 3 leaves 7 requests. A
        // stale or missing date counts as 0 used, which leaves 10.
        mutableUiState.value = mutableUiState.value.copy(
            subscriptionDaysRemaining = lastStatus?.daysRemaining,
            subscriptionExpirationDate = lastStatus?.expirationDate,
            isSubscriptionActive = lastStatus?.isActive ?: false,
            subscriptionRemainingRequests = requestsRemaining
        )

        // The cached profile is shown at once. A profile that fails to decode is dropped rather
        // than shown partly.
        val profileJson = profileStore.prefs.getString("profile_json", null)
        val cached = if (profileJson != null) {
            try {
                profileStore.json.decodeFromString(UserProfile.serializer(), profileJson)
            } catch (e: Exception) {
                e.message
                null
            }
        } else {
            null
        }
        if (cached != null) mutableUiState.value = mutableUiState.value.copy(userProfile = cached)

        val token = authRepository.getToken()
        // The profile is fetched from the network only for a device that has a token and is marked
        // registered. A null result keeps the cached profile.
        if (token != null && authRepository.prefs.getBoolean("is_registered", false)) {
            viewModelScope.launch {
                val profile = accountRepository.fetchProfile(token)
                if (profile != null) mutableUiState.value = mutableUiState.value.copy(userProfile = profile)
            }
        }
        // This only sends the query intent to the service; nothing here waits for or reads an
        // answer.
        viewModelScope.launch { queryVpnServiceState() }
    }

    /**
     * Built lazily on first use by the switch, return-to-primary and debug methods.
     */
    internal val serverSwitchManager: ServerSwitchManager by lazy { ServerSwitchManager(appContext, authRepository) }

    private val serverListManager: ServerListManager by lazy { ServerListManager(appContext, authRepository) }

    /**
     * The first matching substring wins, ignoring case. For example, "Network timeout" matches
     * "timeout" before "Network" and shows the timeout text. A message that matches nothing is
     * shown as it came.
     */
    private fun localizeServiceError(message: String): String {
        val context = appContext
        return when {
            message.contains("Session expired", ignoreCase = true) || message.contains("Unauthorized", ignoreCase = true) ->
                context.getString(R.string.error_session_expired)
            message.contains("No servers available", ignoreCase = true) -> context.getString(R.string.error_no_servers)
            message.contains("Rate limit", ignoreCase = true) -> context.getString(R.string.auth_error_rate_limited)
            message.contains("timeout", ignoreCase = true) -> context.getString(R.string.error_connection_timeout)
            message.contains("No internet", ignoreCase = true) || message.contains("Network", ignoreCase = true) ->
                context.getString(R.string.error_no_internet)
            else -> message
        }
    }

    /**
     * Starting a service can throw, for example IllegalStateException while the app is in the
     * background. Any such failure is swallowed and the query is skipped.
     */
    private fun queryVpnServiceState() {
        try {
            val intent = Intent(getApplication(), V2RayService::class.java)
            intent.action = "com.tordalix.app.QUERY_VPN_STATE"
            getApplication<Application>().startService(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Prefers the cached server info. When there is none but a VLESS URI is cached, it derives the
     * country from the URI's host name and saves the result so the next call reads it straight
     * from cache.
     */
    private fun restoreServerSelection() {
        var serverInfo = authRepository.getCachedServerInfo()
        val prefs = authRepository.prefs
        val cachedVless = authRepository.getVlessUri()
        if (serverInfo == null && cachedVless != null) {
            var country: Pair<String, String>? = null
            try {
                // The region code sits in the host name, e.g. "node1-ams." after the "@"
                val hostname = Regex("@([^:]+):").find(cachedVless, 0)?.groupValues?.get(1)
                if (hostname != null) {
                    // For a host part such as "node3-fra.x", the region is "fra". Uppercased to
                    // "FRA", it resolves to the pair ("DE", "Germany").
                    val regionCode = Regex("node\\d+-([a-z]+)\\.").find(hostname, 0)?.groupValues?.get(1)
                    if (regionCode != null) {
                        // An unknown region code still gives a pair, with the code used as both
                        // the country code and the name.
                        country = resolveCountry(regionCode.uppercase(Locale.ROOT))
                    }
                }
            } catch (e: Exception) {
                e.message
            }
            if (country != null) {
                val countryCode = country.first
                val countryName = country.second
                // The derived entry is saved with server id 0 because the URI itself carries no
                // id.
                authRepository.saveServerInfo(0, countryCode, countryName, cachedVless)
                serverInfo = CachedServerInfo(0, countryCode, countryName)
            }
        }
        if (serverInfo != null) {
            // Without a stored server type the server counts as "primary", and returning to
            // primary stays off.
            val serverType = prefs.getString("server_type", "primary") ?: "primary"
            val canReturnToPrimary = prefs.getBoolean("can_return_to_primary", false)
            mutableUiState.value = mutableUiState.value.copy(
                currentServer = serverInfo.countryName,
                serverCountryCode = serverInfo.countryCode,
                serverCountryName = serverInfo.countryName,
                serverId = serverInfo.serverId,
                serverType = serverType,
                canReturnToPrimary = canReturnToPrimary
            )
            if (cachedVless != null) {
                // The cached URI is parsed and handed to the controller so the next connect uses
                // it. A URI that fails to parse leaves the controller's server as it was.
                val server = ServerConfig.parseVlessUrl(cachedVless)
                if (server != null) {
                    try {
                        vpnController.setServer(server)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        } else {
            // With no server at all, the placeholder text is shown and every server id field is
            // cleared.
            mutableUiState.value = mutableUiState.value.copy(
                currentServer = "No Server Selected",
                serverCountryCode = null,
                serverCountryName = null,
                serverId = null
            )
        }
    }

    /**
     * Uses a missing day count as 0, so both the expired flags and the expired dialog turn on.
     * With 5 days left the reminder shows; with 8 or more it does not.
     */
    private fun applySubscriptionStatus() {
        try {
            val userInfo = authRepository.getCachedUserInfo()
            if (userInfo != null) {
                val hasSubscription = userInfo.hasSubscription
                val daysLeft = userInfo.daysRemaining
                val days = daysLeft ?: 0
                mutableUiState.value = mutableUiState.value.copy(
                    authDaysRemaining = daysLeft,
                    authExpiresAt = userInfo.expirationDate,
                    isAuthTrialExpired = days <= 0,
                    isRegistered = true,
                    hasSubscription = hasSubscription,
                    isAnonymous = userInfo.isAnonymous,
                    showRegistrationReminder = 1 <= days && days < 8,
                    showExpiredDialog = days <= 0,
                    subscriptionDaysRemaining = if (!hasSubscription) mutableUiState.value.subscriptionDaysRemaining else daysLeft,
                    subscriptionExpirationDate = if (hasSubscription) userInfo.expirationDate else mutableUiState.value.subscriptionExpirationDate,
                    userEmail = userInfo.email,
                    authProvider = userInfo.authProvider
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Shows this month's stored totals, not the current session's traffic.
     */
    private fun updateDataUsageDisplay() {
        val stats = trafficStats.getMonthlyUsage()
        mutableUiState.value = mutableUiState.value.copy(
            uploadBytes = stats.uploadBytes,
            downloadBytes = stats.downloadBytes
        )
        formatBytes(stats.uploadBytes)
        formatBytes(stats.downloadBytes)
    }

    /**
     * A success updates the expiry and reminder flags, with the reminder shown for 1 to 7 days
     * left. Not-registered only clears isRegistered. An error is logged and leaves the state
     * unchanged.
     */
    private suspend fun refreshAuthStatusFromServer() {
        when (val state = authRepository.fetchAuthStatus()) {
            is AuthStatusSuccess -> {
                val days = state.daysRemaining
                mutableUiState.value = mutableUiState.value.copy(
                    authDaysRemaining = days,
                    authExpiresAt = state.expirationDate,
                    isAuthTrialExpired = state.isExpired,
                    isAnonymous = state.isAnonymous,
                    showRegistrationReminder = 1 <= days && days < 8,
                    showExpiredDialog = state.isExpired
                )
            }
            is AuthStatusNotRegistered -> {
                mutableUiState.value = mutableUiState.value.copy(isRegistered = false)
            }
            is AuthStatusError -> {
                Log.e("ConnectionViewModel", "Auth status error: ${state.message}")
            }
        }
    }

    /**
     * Runs when no VLESS URI is cached: it registers the device, or logs it in if it already
     * exists, and connects only after a success. Every failure puts the screen back to
     * DISCONNECTED and IDLE with 0 percent.
     */
    private suspend fun registerDeviceAndConnect() {
        val context = appContext
        // The connecting progress at 15 percent is shown before any network call, so the button
        // reacts at once.
        mutableUiState.value = mutableUiState.value.copy(
            vpnState = VpnState.CONNECTING,
            connectionProgress = ConnectionProgress.FINDING_BEST_SERVER,
            progressMessage = context.getString(R.string.progress_first_connection),
            progressPercent = 15
        )
        val deviceId = authRepository.getDeviceId()
        // A missing device id becomes an error result without contacting the server.
        val result: RegistrationResult = if (deviceId == null) {
            RegistrationError("Unable to get device identifier", AuthErrorType.INVALID_DEVICE_ID)
        } else {
            val hourKey = AuthRepository.currentHourKey()
            val prefs = authRepository.prefs
            // The hourly counter only counts while its stored hour key matches the current one. A
            // new hour starts again from 0.
            val hourlyRequests = if (prefs.getString("register_requests_hour", null) == hourKey) {
                prefs.getInt("hourly_register_requests", 0)
            } else {
                0
            }
            // At most ten registration attempts per hour
            if (hourlyRequests >= 10) {
                // Once 10 attempts have been made in this hour, the rate-limited path runs without
                // a network call.
                RegistrationRateLimited
            } else {
                // Registration is a blocking call and runs on the IO dispatcher, off the main
                // thread.
                withContext(Dispatchers.IO) { authRepository.registerDevice(deviceId) }
            }
        }
        when (result) {
            is RegistrationSuccess -> {
                // Re-reads the cached server info and URI so the UI and controller hold a server
                // before connectVpnCore starts the VPN.
                restoreServerSelection()
                val days = result.daysRemaining ?: 0
                mutableUiState.value = mutableUiState.value.copy(
                    authDaysRemaining = result.daysRemaining,
                    authExpiresAt = result.expirationDate,
                    isRegistered = true,
                    isAnonymous = result.isAnonymous,
                    showRegistrationReminder = 1 <= days && days < 8
                )
                connectVpnCore()
            }
            is RegistrationTrialExpired -> {
                mutableUiState.value = mutableUiState.value.copy(
                    vpnState = VpnState.DISCONNECTED,
                    connectionProgress = ConnectionProgress.IDLE,
                    progressMessage = "",
                    progressPercent = 0,
                    isAuthTrialExpired = true,
                    showExpiredDialog = true
                )
            }
            is RegistrationRateLimited -> {
                mutableUiState.value = mutableUiState.value.copy(
                    vpnState = VpnState.DISCONNECTED,
                    connectionProgress = ConnectionProgress.IDLE,
                    progressMessage = "",
                    progressPercent = 0
                )
                NotificationData.showError(context.getString(R.string.auth_error_rate_limited))
            }
            is RegistrationError -> {
                val message = result.message
                // The branch is chosen by the enum constant's position, not its name, so
                // reordering AuthErrorType changes which message shows. At position 2, the two
                // known server phrases get their own strings and anything else is shown unchanged.
                val localized = when (result.type.ordinal) {
                    0 -> context.getString(R.string.error_no_internet)
                    1 -> context.getString(R.string.auth_error_timeout)
                    2 -> when {
                        message.contains("Unable to create trial VPN") -> context.getString(R.string.auth_error_trial_create_failed)
                        message.contains("no VPN client exists") -> context.getString(R.string.auth_error_no_vpn_client)
                        else -> message
                    }
                    else -> context.getString(R.string.auth_error_unknown)
                }
                mutableUiState.value = mutableUiState.value.copy(
                    vpnState = VpnState.DISCONNECTED,
                    connectionProgress = ConnectionProgress.IDLE,
                    progressMessage = "",
                    progressPercent = 0
                )
                NotificationData.showError(localized)
            }
            is RegistrationAlreadyExists -> {
                // An existing registration is retried as a login with the same device id. A
                // success takes the same path as a new registration.
                val existingDeviceId = authRepository.getDeviceId()
                val loginResult: RegistrationResult = if (existingDeviceId == null) {
                    RegistrationError("Unable to get device identifier", AuthErrorType.INVALID_DEVICE_ID)
                } else {
                    withContext(Dispatchers.IO) { authRepository.loginDevice(existingDeviceId) }
                }
                if (loginResult is RegistrationSuccess) {
                    restoreServerSelection()
                    val days = loginResult.daysRemaining ?: 0
                    mutableUiState.value = mutableUiState.value.copy(
                        authDaysRemaining = loginResult.daysRemaining,
                        authExpiresAt = loginResult.expirationDate,
                        isRegistered = true,
                        isAnonymous = loginResult.isAnonymous,
                        showRegistrationReminder = 1 <= days && days < 8
                    )
                    connectVpnCore()
                } else {
                    mutableUiState.value = mutableUiState.value.copy(
                        vpnState = VpnState.DISCONNECTED,
                        connectionProgress = ConnectionProgress.IDLE,
                        progressMessage = "",
                        progressPercent = 0
                    )
                    // Any login result other than success ends in a warning-level notice rather
                    // than an error.
                    NotificationData.show(
                        NotificationMessage(context.getString(R.string.auth_already_registered_message), NotificationLevel.WARNING)
                    )
                }
            }
        }
    }

    /**
     * Zeroing the baselines makes the first tick measure growth from zero. With lastStatsTime at
     * 0, that tick reports a speed of 0.
     */
    private fun resetConnectionStats() {
        lastUploadBytes = 0L
        lastDownloadBytes = 0L
        lastUploadSpeedBase = 0L
        lastDownloadSpeedBase = 0L
        lastStatsTime = 0L
        val stats = trafficStats.getMonthlyUsage()
        mutableUiState.value = mutableUiState.value.copy(
            connectionDuration = "00:00",
            uploadBytes = stats.uploadBytes,
            downloadBytes = stats.downloadBytes,
            uploadSpeed = 0L,
            downloadSpeed = 0L
        )
    }

    /**
     * Each tick from the controller triggers one updateConnectionStats call on the main
     * dispatcher.
     */
    private fun startStatsUpdates() {
        statsJob?.cancel()
        statsJob = viewModelScope.launch {
            vpnController.statsTicks.collect { updateConnectionStats() }
        }
    }

    /**
     * A new link code cancels any earlier polling loop, so only one loop is ever polling.
     */
    internal fun startTelegramLinkPolling(linkCode: String) {
        telegramPollJob?.cancel()
        telegramPollJob = viewModelScope.launch {
            TelegramLinkPollingLoop(this@ConnectionViewModel, linkCode).run()
        }
    }

    private fun stopStatsUpdates() {
        statsJob?.cancel()
        statsJob = null
    }

    /**
     * Cancels the loop and clears both Telegram flags so the UI stops showing progress.
     */
    internal fun stopTelegramLinkPolling() {
        telegramPollJob?.cancel()
        mutableUiState.value = mutableUiState.value.copy(isTelegramLinking = false, telegramLinkPolling = false)
    }

    /**
     * Does nothing until a connection start time exists. When both controller totals are 0 or
     * less, only the duration is updated.
     */
    private fun updateConnectionStats() {
        val startTime = connectionStartTime ?: return
        val now = System.currentTimeMillis()
        val elapsed = now - startTime
        val hours = elapsed / 3600000
        val minutes = elapsed / 60000 % 60
        val seconds = elapsed / 1000 % 60
        // Minutes and seconds, e.g. 125,000 ms gives "02:05"; hours lead once reached, e.g. "1:02:05".
        val duration = if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
        val controller = vpnController
        val totalUpload = controller.uploadBytes
        val traffic = if (totalUpload <= 0L && controller.downloadBytes <= 0L) {
            null
        } else {
            Pair(totalUpload, controller.downloadBytes)
        }
        if (traffic != null) {
            val uploaded = traffic.first
            val downloaded = traffic.second
            // If lastUploadBytes is 1000 and the controller now reports 5000, then 4000 bytes are
            // added to this month's upload total.
            val uploadDelta = uploaded - lastUploadBytes
            val downloadDelta = downloaded - lastDownloadBytes
            // A negative delta, as when the controller's counters drop below the baseline, adds
            // nothing. The baselines below are still moved to the new totals.
            if (uploadDelta >= 0L && downloadDelta >= 0L && (uploadDelta > 0L || downloadDelta > 0L)) {
                // The month rollover check runs before the delta is added, so the bytes count
                // toward the new month.
                trafficStats.resetIfNewMonth()
                val prefs = trafficStats.prefs
                val monthlyUpload = prefs.getLong("monthly_upload_bytes", 0L) + uploadDelta
                val monthlyDownload = prefs.getLong("monthly_download_bytes", 0L) + downloadDelta
                prefs.edit()
                    .putLong("monthly_upload_bytes", monthlyUpload)
                    .putLong("monthly_download_bytes", monthlyDownload)
                    .apply()
                TrafficStats.formatSize(uploadDelta)
                TrafficStats.formatSize(downloadDelta)
                TrafficStats.formatSize(monthlyUpload)
                TrafficStats.formatSize(monthlyDownload)
            }
            lastUploadBytes = uploaded
            lastDownloadBytes = downloaded
            val lastTime = lastStatsTime
            // If the last sample was 2000 ms ago, the interval is 2.0 s, and 4000 new bytes give
            // 2000 B/s.
            val intervalSeconds = if (lastTime > 0L) (now - lastTime) / 1000.0 else 1.0
            val uploadDiff = uploaded - lastUploadSpeedBase
            val uploadSpeed = if (lastTime > 0L && uploadDiff >= 0L) (uploadDiff / intervalSeconds).toLong() else 0L
            val downloadDiff = downloaded - lastDownloadSpeedBase
            val downloadSpeed = if (lastTime > 0L && downloadDiff >= 0L) (downloadDiff / intervalSeconds).toLong() else 0L
            lastUploadSpeedBase = uploaded
            lastDownloadSpeedBase = downloaded
            lastStatsTime = now
            // Re-reads the stored totals so the screen shows the values just written.
            val stats = trafficStats.getMonthlyUsage()
            mutableUiState.value = mutableUiState.value.copy(
                connectionDuration = duration,
                uploadBytes = stats.uploadBytes,
                downloadBytes = stats.downloadBytes,
                uploadSpeed = uploadSpeed,
                downloadSpeed = downloadSpeed
            )
            return
        }
        mutableUiState.value = mutableUiState.value.copy(connectionDuration = duration)
    }

    private fun switchToServer(serverId: Int) {
        // Ignores the request while a switch is already running, so two switch jobs never overlap.
        if (mutableUiState.value.isSwitchingServer) return
        viewModelScope.launch { ServerSwitchJob2(serverId, this@ConnectionViewModel).run() }
    }

    private fun setConnectionProgress(
        status: ConnectionProgress,
        msg: String,
        percent: Int
    ) {
        mutableUiState.value = mutableUiState.value.copy(
            connectionProgress = status,
            progressMessage = msg,
            progressPercent = percent
        )
    }

    /**
     * The first call shows 10 percent progress and builds the controller. If that throws, it shows
     * an error and resets progress to IDLE. Later calls go straight to startVpn.
     */
    private fun connectVpnCore() {
        val idle = ConnectionProgress.IDLE
        if (vpnInitialized != true) {
            setConnectionProgress(ConnectionProgress.CONNECTING_TO_SERVER, "Initializing VPN core...", 10)
            try {
                // Creating the controller may throw
                vpnController
                val initialized = true
                vpnInitialized = initialized
                if (initialized) {
                    viewModelScope.launch { vpnController.startVpn() }
                    return
                }
                NotificationData.showError("Pure Android VPN initialization failed. Please restart the app.")
                setConnectionProgress(idle, "", 0)
                return
            } catch (e: Exception) {
                e.message
                NotificationData.showError(appContext.getString(R.string.error_vpn_init_failed))
                setConnectionProgress(idle, "", 0)
                return
            }
        }
        viewModelScope.launch { vpnController.startVpn() }
    }

    /**
     * Uses binary units: 1536 gives "1.5 KB" and 1023 gives "1023 B". String.format uses the
     * default locale, so the decimal separator can be a comma.
     */
    fun formatBytes(bytes: Long): String {
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1048576 -> String.format("%.1f KB", bytes.toDouble() / 1024)
            bytes < 1073741824L -> String.format("%.1f MB", bytes.toDouble() / 1048576)
            else -> String.format("%.1f GB", bytes.toDouble() / 1073741824)
        }
    }

    /**
     * MB/s is the largest unit, so 2 GiB/s shows as "2048.0 MB/s".
     */
    fun formatSpeed(bytes: Long): String {
        return when {
            bytes < 1024 -> "$bytes B/s"
            bytes < 1048576 -> String.format("%.1f KB/s", bytes.toDouble() / 1024)
            else -> String.format("%.1f MB/s", bytes.toDouble() / 1048576)
        }
    }

    /**
     * The screen is set to DISCONNECTED at once without waiting for stopVpn to finish.
     */
    fun cancelConnection() {
        analytics.logEvent(AnalyticsEvent.Vpn.CancelledByUser)
        viewModelScope.launch { vpnServiceManager.stopVpn() }
        mutableUiState.value = mutableUiState.value.copy(
            vpnState = VpnState.DISCONNECTED,
            connectionProgress = ConnectionProgress.IDLE,
            progressMessage = "",
            progressPercent = 0
        )
        NotificationData.showInfo(appContext.getString(R.string.connection_cancelled))
    }

    fun clearPendingTileConnect() {
        pendingTileConnect = false
    }

    fun clearError() {
        mutableUiState.value = mutableUiState.value.copy(errorMessage = null)
    }

    fun clearErrorMessage() {
        clearError()
    }

    fun clearSubscriptionError() {
        mutableUiState.value = mutableUiState.value.copy(subscriptionError = null)
    }

    /**
     * Does nothing without a pending server. The dialog and pending server are cleared before the
     * switch starts.
     */
    fun confirmReconnectWithNewServer() {
        mutableUiState.value.pendingServer?.let { server ->
            val serverId = server.id
            analytics.logEvent(AnalyticsEvent.Server.Selected(server.countryCode, serverId))
            mutableUiState.value = mutableUiState.value.copy(showReconnectDialog = false, pendingServer = null)
            switchToServer(serverId)
        }
    }

    /**
     * A tap while CONNECTING is ignored. Without a cached URI the device has to register before
     * any connect.
     */
    fun connectVpn() {
        if (mutableUiState.value.vpnState == VpnState.CONNECTING) return
        analytics.logEvent(AnalyticsEvent.Vpn.ConnectStarted)
        if (authRepository.getVlessUri() == null) {
            viewModelScope.launch { registerDeviceAndConnect() }
            return
        }
        connectVpnCore()
    }

    /**
     * Closes the sheet but keeps the entered email, password and code; showEmailLinkSheet clears
     * those.
     */
    fun dismissEmailLinkSheet() {
        mutableUiState.value = mutableUiState.value.copy(
            showEmailLinkSheet = false,
            isEmailLinking = false,
            emailLinkValidationErrors = emptyMap()
        )
    }

    fun dismissExpiredDialog() {
        mutableUiState.value = mutableUiState.value.copy(showExpiredDialog = false)
    }

    fun dismissPermissionDialog() {
        mutableUiState.value = mutableUiState.value.copy(showPermissionDialog = false)
    }

    fun dismissReconnectDialog() {
        mutableUiState.value = mutableUiState.value.copy(showReconnectDialog = false, pendingServer = null)
    }

    fun dismissRegistrationReminder() {
        mutableUiState.value = mutableUiState.value.copy(showRegistrationReminder = false)
    }

    /**
     * The UI state is not changed here; DISCONNECTED arrives through the vpnState collector. The
     * byte fields are the monthly totals, reduced to whole MiB by integer division, so 3,500,000
     * bytes count as 3.
     */
    fun disconnectVpn() {
        val startTime = connectionStartTime
        startTime?.let {
            val duration = (System.currentTimeMillis() - it) / 1000
            val uploadMb = mutableUiState.value.uploadBytes / 1048576
            val downloadMb = mutableUiState.value.downloadBytes / 1048576
            analytics.logEvent(AnalyticsEvent.Vpn.SessionEnded(duration, uploadMb, downloadMb))
        }
        analytics.logEvent(AnalyticsEvent.Vpn.Disconnected)
        viewModelScope.launch { vpnServiceManager.stopVpn() }
    }

    /**
     * Asks the service to measure by broadcast, then measures from here too. Without a server the
     * latency is -1 and an error text comes back.
     */
    suspend fun debugCheckLatency(): String {
        return try {
            val context = vpnController.context
            try {
                val intent = Intent("com.tordalix.app.DEBUG_MEASURE_LATENCY")
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
            } catch (e: Exception) {
                e.message
            }
            val latency = vpnController.server?.let { ServerConfig.measureServerLatency(it) } ?: -1L
            if (latency > 0) "Latency: ${latency}ms" else "Error: Connection check failed (latency: $latency)"
        } catch (e: Exception) {
            "Error: ${e.message}"
        }
    }

    /**
     * Uses commit so the clearing is written before the state copy that follows. Unlike logout, it
     * leaves isAnonymous as it was.
     */
    fun debugClearAuth() {
        authRepository.prefs.edit().clear().commit()
        profileStore.prefs.edit().remove("profile_json").commit()
        mutableUiState.value = mutableUiState.value.copy(
            authDaysRemaining = null,
            isRegistered = false,
            hasSubscription = false,
            userEmail = null,
            authProvider = null,
            userProfile = null
        )
    }

    /**
     * Any failure type not listed is reported as DISCONNECTED.
     */
    suspend fun debugReportFailure(failureType: String): String {
        val probeStep = when (failureType) {
            "connection_failed" -> ProbeStep.CONNECTION_FAILED
            "high_latency" -> ProbeStep.HIGH_LATENCY
            "connection_timeout" -> ProbeStep.CONNECTION_TIMEOUT
            else -> ProbeStep.DISCONNECTED
        }
        val manager = serverSwitchManager
        val result = withContext(Dispatchers.IO) { manager.reportFailure(probeStep) }
        return when (result) {
            is FailureDetails -> "Success\nError type: ${result.errorType}\nReason: ${result.reason}"
            is SwitchUnauthorized -> "Error: Unauthorized (no token)"
            is RateLimitedError -> "Error: Rate limited"
            is SwitchFailure -> "Error: ${result.message}"
        }
    }

    /**
     * On success the new server is shown and handed to the controller. Only the first 50
     * characters of the URI go into the returned text.
     */
    suspend fun debugRequestServerSwitch(): String {
        val manager = serverSwitchManager
        val result = withContext(Dispatchers.IO) { manager.requestSwitch() }
        return when (result) {
            is ConnectSuccess -> {
                val vlessUri = result.vlessUri
                val serverId = result.serverId
                mutableUiState.value = mutableUiState.value.copy(
                    currentServer = result.countryName,
                    serverCountryCode = result.countryCode,
                    serverCountryName = result.countryName,
                    serverId = serverId
                )
                val config = ServerConfig.parseVlessUrl(vlessUri)
                config?.let { vpnController.setServer(it) }
                val uriPreview = vlessUri.take(50)
                "Success!\nNew server: ${result.countryName} (${result.countryCode})\nServer ID: $serverId\nVLESS: $uriPreview..."
            }
            is RateLimitedError -> "Rate limited. Retry after ${result.retryAfterSeconds}s"
            is SwitchNoServers -> "No servers available. Retry after ${result.retryAfterSeconds}s"
            is SwitchNoFailureReported -> "Error: Must call Report Failure first!"
            is SwitchUnauthorized -> "Error: Unauthorized (no token)"
            is SwitchFailure -> "Error: ${result.message}"
        }
    }

    /**
     * The broadcast is limited to this app's package, so only its own receivers get it.
     */
    fun debugTriggerReconnect() {
        val controller = vpnController
        val intent = Intent("com.tordalix.app.DEBUG_RECONNECT").apply {
            setPackage(controller.context.packageName)
        }
        controller.context.sendBroadcast(intent)
    }

    /**
     * Returns null when the device has never registered or after logout.
     */
    fun getCurrentVlessUri(): String? = authRepository.getVlessUri()

    fun isPendingTileConnect(): Boolean = pendingTileConnect

    /**
     * Without a token nothing starts. isGoogleLinking goes back to false once ProfileLinkTask
     * returns.
     */
    fun linkGoogle(activityContext: Context) {
        val token = authRepository.getToken()
        if (token == null) {
            NotificationData.showError(appContext.getString(R.string.profile_unauthorized_error))
            return
        }
        mutableUiState.value = mutableUiState.value.copy(isGoogleLinking = true)
        viewModelScope.launch {
            ProfileLinkTask(this@ConnectionViewModel, activityContext, token)()
            mutableUiState.value = mutableUiState.value.copy(isGoogleLinking = false)
        }
    }

    fun linkTelegram(activityContext: Context) {
        val token = authRepository.getToken()
        if (token == null) {
            NotificationData.showError(appContext.getString(R.string.profile_unauthorized_error))
            return
        }
        // The first package is looked up, and only a NameNotFoundException for it leads to
        // checking the second. If neither is installed, the user is told and no link starts.
        val pm = appContext.packageManager
        try {
            pm.getPackageInfo("org.telegram.messenger", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                pm.getPackageInfo("org.thunderdog.challegram", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                NotificationData.showError(appContext.getString(R.string.telegram_not_installed_message))
                return
            }
        }
        mutableUiState.value = mutableUiState.value.copy(isTelegramLinking = true)
        viewModelScope.launch {
            // Opens the bot link and starts polling the link session.
            TelegramLinkHandler(this@ConnectionViewModel, token, activityContext).run()
        }
    }

    /**
     * Same clearing as debugClearAuth, but the user is also marked anonymous.
     */
    fun logout() {
        authRepository.prefs.edit().clear().commit()
        profileStore.prefs.edit().remove("profile_json").commit()
        mutableUiState.value = mutableUiState.value.copy(
            authDaysRemaining = null,
            isRegistered = false,
            hasSubscription = false,
            isAnonymous = true,
            userEmail = null,
            authProvider = null,
            userProfile = null
        )
    }

    /**
     * Cancels the stats job and unregisters the controller's three receivers. If any unregister
     * throws, for example IllegalArgumentException for a receiver that is not registered, the
     * remaining ones and the flag reset are skipped. viewModelScope itself is cancelled by the
     * framework when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            statsJob?.cancel()
            statsJob = null
            val controller = vpnController
            val context = controller.context
            try {
                context.unregisterReceiver(controller.vpnStateReceiver)
                context.unregisterReceiver(controller.trafficStatsReceiver)
                context.unregisterReceiver(controller.serverChangedReceiver)
                controller.receiversRegistered = false
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun onRegistrationComplete(
        daysRemaining: Int?,
        expirationDate: String?,
        email: String? = null,
        authProvider: String? = null
    ) {
        // An email without a provider is stored with provider "email", using commit so the
        // fallbacks below read the new values.
        if (email != null) {
            val provider = authProvider ?: "email"
            authRepository.prefs.edit().putString("user_email", email).putString("auth_provider", provider).commit()
        }
        restoreServerSelection()
        val days = daysRemaining ?: 0
        // Completing registration always sets hasSubscription and clears the anonymous flag; a
        // null day count is not an expired trial: the backend's status is read instead.
        mutableUiState.value = mutableUiState.value.copy(
            authDaysRemaining = daysRemaining,
            authExpiresAt = expirationDate,
            isAuthTrialExpired = daysRemaining != null && days <= 0,
            isRegistered = true,
            hasSubscription = true,
            isAnonymous = false,
            showRegistrationReminder = 1 <= days && days < 8,
            needsRegistration = false,
            subscriptionDaysRemaining = daysRemaining,
            subscriptionExpirationDate = expirationDate,
            userEmail = email ?: authRepository.prefs.getString("user_email", null),
            authProvider = authProvider ?: authRepository.prefs.getString("auth_provider", null)
        )
        // With a null day count the fields stay non-expired, and the reminder stays off because
        // days is 0, until the server's status arrives.
        if (daysRemaining == null) refreshAuthStatus()
    }

    /**
     * Either answer clears the pending request and resets the controller to disconnected. Only a
     * grant retries connectVpn.
     */
    fun onVpnPermissionResult(granted: Boolean) {
        mutableVpnPermissionRequest.value = null
        val resolved = DisconnectedEvent.INSTANCE
        if (granted) {
            vpnController.updateState(resolved)
            connectVpn()
        } else {
            vpnController.updateState(resolved)
            NotificationData.showError(appContext.getString(R.string.error_vpn_permission_required))
            setConnectionProgress(ConnectionProgress.IDLE, "", 0)
        }
    }

    fun openRegistrationScreen() {
        mutableUiState.value = mutableUiState.value.copy(needsRegistration = true)
    }

    /**
     * The root content's start: the auth status and the VPN state are read once when the app's
     * content first shows.
     */
    fun startStatusPolling() {
        // Both calls launch their own coroutines, so neither waits for the other to finish.
        refreshAuthStatus()
        refreshVpnState()
    }

    /** The profile screen (AppScreen.LOGGED_IN) is showing: its profile is loaded fresh. */
    fun setNoticeProvisioningActive(active: Boolean) {
        // Only becoming active reloads the profile; becoming inactive does nothing.
        if (active) refreshProfile()
    }

    fun refreshAuthStatus() {
        viewModelScope.launch { refreshAuthStatusFromServer() }
    }

    /**
     * Without a token an error is shown and the loading flag stays unset.
     */
    fun refreshProfile() {
        val token = authRepository.getToken()
        if (token == null) {
            NotificationData.showError(appContext.getString(R.string.profile_unauthorized_error))
            return
        }
        mutableUiState.value = mutableUiState.value.copy(isProfileLoading = true)
        viewModelScope.launch {
            ConnectionStateCollector(this@ConnectionViewModel, token)
        }
    }

    /**
     * Both a cached URI and authentication are required. If either is missing, the error string is
     * set and no request is made.
     */
    fun refreshSubscriptionStatus() {
        val vless = authRepository.getVlessUri()
        if (vless == null) {
            mutableUiState.value = mutableUiState.value.copy(subscriptionError = appContext.getString(R.string.error_no_config_for_subscription))
            return
        }
        if (!authRepository.isAuthenticated()) {
            mutableUiState.value = mutableUiState.value.copy(subscriptionError = appContext.getString(R.string.auth_error_unknown))
            return
        }
        mutableUiState.value = mutableUiState.value.copy(isSubscriptionLoading = true)
        viewModelScope.launch {
            val status = accountRepository.refreshSubscription()
            val current = mutableUiState.value
            // A null status keeps every earlier subscription value and only sets the error. A
            // successful status clears the error.
            mutableUiState.value = current.copy(
                isSubscriptionLoading = false,
                subscriptionDaysRemaining = status?.daysRemaining ?: current.subscriptionDaysRemaining,
                subscriptionExpirationDate = status?.expirationDate ?: current.subscriptionExpirationDate,
                isSubscriptionActive = status?.isActive ?: current.isSubscriptionActive,
                subscriptionRemainingRequests = accountRepository.remainingRequests(),
                subscriptionError = if (status == null) appContext.getString(R.string.error_vpn_status_check_failed) else null
            )
        }
    }

    /**
     * Refreshes from the caches first and then asks the server for the auth status.
     */
    fun refreshVpnState() {
        applySubscriptionStatus()
        updateDataUsageDisplay()
        viewModelScope.launch { refreshAuthStatusFromServer() }
    }

    fun returnToPrimaryServer() {
        val state = mutableUiState.value
        // Acts only when returning to primary is allowed and no switch is running. A successful
        // return reloads the selection from cache.
        if (state.canReturnToPrimary && !state.isSwitchingServer) {
            analytics.logEvent(AnalyticsEvent.Server.PrimaryServerReturnRequested)
            viewModelScope.launch { if (withContext(Dispatchers.IO) { serverSwitchManager.returnToPrimary() } is ConnectSuccess) restoreServerSelection() }
        }
    }

    fun selectServer(server: ServerEntry) {
        val countryCode = server.countryCode
        // While connected, the choice waits in pendingServer for the reconnect dialog. Otherwise
        // it is applied at once, and a missing country name falls back to the code.
        val isConnected = mutableUiState.value.vpnState == VpnState.CONNECTED
        when {
            isConnected -> mutableUiState.value = mutableUiState.value.copy(showReconnectDialog = true, pendingServer = server)
            else -> {
                val displayName = server.countryName ?: countryCode
                analytics.logEvent(AnalyticsEvent.Server.Selected(countryCode, server.id))
                viewModelScope.launch { SelectServerCoroutine(this@ConnectionViewModel, server, displayName).run() }
            }
        }
    }

    fun setColorScheme(scheme: ColorScheme2) {
        // Stored with apply, which writes in the background. The state changes at once.
        preferencesStore.prefs.edit().putString("color_scheme", scheme.name).apply()
        mutableUiState.value = mutableUiState.value.copy(colorScheme = scheme)
    }

    fun setDynamicColorEnabled(enabled: Boolean) {
        preferencesStore.prefs.edit().putBoolean("dynamic_color", enabled).apply()
        mutableUiState.value = mutableUiState.value.copy(dynamicColorEnabled = enabled)
    }

    /**
     * These setters copy text field input into the state as typed; the submit methods read it from
     * there.
     */
    fun setEmailLinkCode(value: String) {
        mutableUiState.value = mutableUiState.value.copy(emailLinkCode = value)
    }

    fun setEmailLinkEmail(value: String) {
        mutableUiState.value = mutableUiState.value.copy(emailLinkEmail = value)
    }

    fun setEmailLinkPassword(value: String) {
        mutableUiState.value = mutableUiState.value.copy(emailLinkPassword = value)
    }

    fun setEmailLinkPasswordConfirmation(value: String) {
        mutableUiState.value = mutableUiState.value.copy(emailLinkPasswordConfirmation = value)
    }

    fun setNeedsCredentialLogin(value: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(needsCredentialLogin = value)
    }

    fun setNeedsRegistration(value: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(needsRegistration = value)
    }

    fun setPendingTileConnect(value: Boolean) {
        pendingTileConnect = value
    }

    fun setPermissionLauncher(launcher: PermissionLauncher) {
    }

    fun setThemeMode(mode: ThemeMode) {
        preferencesStore.prefs.edit().putString("theme_mode", mode.name).apply()
        mutableUiState.value = mutableUiState.value.copy(themeMode = mode)
    }

    /**
     * Every field is reset, so reopening the sheet always starts from an empty form.
     */
    fun showEmailLinkSheet() {
        mutableUiState.value = mutableUiState.value.copy(
            showEmailLinkSheet = true,
            emailLinkStep = EmailLinkStep.FORM,
            emailLinkEmail = "",
            emailLinkPassword = "",
            emailLinkPasswordConfirmation = "",
            emailLinkCode = "",
            isEmailLinking = false,
            emailLinkValidationErrors = emptyMap()
        )
    }

    fun submitEmailLink() {
        val token = authRepository.getToken()
        if (token == null) {
            NotificationData.showError(appContext.getString(R.string.profile_unauthorized_error))
            return
        }
        // The snapshot is taken before the flag change, so the linking task works on the email and
        // password that were entered.
        val current = mutableUiState.value
        mutableUiState.value = current.copy(isEmailLinking = true, emailLinkValidationErrors = emptyMap())
        viewModelScope.launch {
            EmailLinkSuspendLambda(this@ConnectionViewModel, token, current)(this)
            mutableUiState.value = mutableUiState.value.copy(isEmailLinking = false)
        }
    }

    fun submitEmailVerification() {
        val token = authRepository.getToken()
        if (token == null) {
            NotificationData.showError(appContext.getString(R.string.profile_unauthorized_error))
            return
        }
        // The code and email come from the snapshot taken before the request. isEmailLinking is
        // cleared before the result is applied.
        val current = mutableUiState.value
        mutableUiState.value = current.copy(isEmailLinking = true)
        viewModelScope.launch {
            val result = accountRepository.verifyEmail(token, current.emailLinkEmail, current.emailLinkCode)
            mutableUiState.value = mutableUiState.value.copy(isEmailLinking = false)
            applyEmailVerification(result)
        }
    }

    /**
     * A right code links the e-mail: the sheet closes and the profile is fetched again. A wrong
     * code shows its message; too many wrong codes or an expired one go back to the form.
     */
    private fun applyEmailVerification(result: VerifyEmailResult) {
        // An expired code goes back to the form without a notification. Only the max-attempts case
        // shows one.
        val context = appContext
        when (result) {
            is VerifyEmailSuccess -> {
                mutableUiState.value = mutableUiState.value.copy(showEmailLinkSheet = false, emailLinkStep = EmailLinkStep.FORM)
                refreshProfile()
                NotificationData.showInfo(context.getString(R.string.profile_link_success))
            }
            is InvalidCode -> NotificationData.showError(result.message)
            is VerifyEmailMaxAttempts, is VerifyEmailExpired -> {
                mutableUiState.value = mutableUiState.value.copy(emailLinkStep = EmailLinkStep.FORM, emailLinkCode = "")
                if (result is VerifyEmailMaxAttempts) NotificationData.showError(context.getString(R.string.profile_link_email_max_attempts))
            }
            is VerifyEmailConflict -> NotificationData.showError(context.getString(R.string.profile_link_already_linked))
            is VerifyEmailError -> NotificationData.showError(result.message)
        }
    }

    fun switchToSafeServer() {
        // Ignored while a switch is running. On success the selection is reloaded from cache.
        if (!mutableUiState.value.isSwitchingServer) {
            analytics.logEvent(AnalyticsEvent.Server.SafeServerSwitchRequested)
            viewModelScope.launch { if (withContext(Dispatchers.IO) { serverSwitchManager.switchToSafeServer() } is ConnectSuccess) restoreServerSelection() }
        }
    }

    fun updateCachedServerInfo(server: ServerEntry) {
        val serverType = server.type
        val currentServerId = mutableUiState.value.serverId
        val serverId = server.id
        // Only a different server id updates the state. It is saved only when a URI is cached, and
        // a missing type is stored as "primary".
        if (currentServerId == null || currentServerId != serverId) {
            val displayName = server.countryName ?: server.countryCode
            mutableUiState.value = mutableUiState.value.copy(
                currentServer = displayName,
                serverCountryCode = server.countryCode,
                serverCountryName = displayName,
                serverId = serverId,
                serverType = serverType ?: "primary"
            )
            authRepository.getVlessUri()?.let { vless ->
                authRepository.saveServerInfo(server.id, server.countryCode, displayName, vless, serverType ?: "primary")
            }
        }
    }

    /**
     * Saves first and then updates the controller, ignoring parse or controller failures. The
     * switching flag is cleared either way.
     */
    fun handleServerInfoFromApi(serverId: Int, countryCode: String, countryName: String, vlessUri: String) {
        authRepository.saveServerInfo(serverId, countryCode, countryName, vlessUri)
        ServerConfig.parseVlessUrl(vlessUri)?.let {
            try {
                vpnController.setServer(it)
            } catch (e: Exception) {
                e.message
            }
        }
        mutableUiState.value = mutableUiState.value.copy(
            currentServer = countryName,
            serverCountryCode = countryCode,
            serverCountryName = countryName,
            serverId = serverId,
            isSwitchingServer = false
        )
    }

    /**
     * Entry points that let other classes reach two of the ViewModel's private methods.
     */
    companion object {
        /** The connect-on-first-run path for its Java continuation (RegisterDeviceContinuation). */
        @JvmStatic
        fun `_access$registerDeviceAndConnect`(viewModel: ConnectionViewModel, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { viewModel.registerDeviceAndConnect() }).startCoroutineUninterceptedOrReturn(continuation)

        /** The service state query for VpnStateCheckCoroutine. */
        @JvmStatic
        fun `_access$queryVpnServiceState`(viewModel: ConnectionViewModel) = viewModel.queryVpnServiceState()

        /**
         * Maps a three-letter region code to a country code and display name, for example "AMS" to
         * ("NL", "Netherlands"). Any other code, such as "XYZ", comes back as ("XYZ", "XYZ").
         */
        private fun resolveCountry(iataCode: String): Pair<String, String> {
            return when (iataCode) {
                "AMS" -> Pair("NL", "Netherlands")
                "BUC" -> Pair("RO", "Bucharest")
                "BUD" -> Pair("HU", "Budapest")
                "PAR" -> Pair("FR", "France")
                "VIE" -> Pair("AT", "Vienna")
                "LON" -> Pair("GB", "United Kingdom")
                "FRA" -> Pair("DE", "Germany")
                "WAR" -> Pair("PL", "Warsaw")
                "MIL" -> Pair("IT", "Milan")
                "MAD" -> Pair("ES", "Madrid")
                "CHI" -> Pair("US", "Chicago")
                "NYC" -> Pair("US", "New York")
                "LAX" -> Pair("US", "Los Angeles")
                "MIA" -> Pair("US", "Miami")
                "SEA" -> Pair("US", "Seattle")
                "TOR" -> Pair("CA", "Toronto")
                "VAN" -> Pair("CA", "Vancouver")
                "TYO" -> Pair("JP", "Japan")
                "HKG" -> Pair("HK", "Hong Kong")
                "SIN" -> Pair("SG", "Singapore")
                "SYD" -> Pair("AU", "Australia")
                "MUM" -> Pair("IN", "Mumbai")
                "DUB" -> Pair("IE", "Dublin")
                "STO" -> Pair("SE", "Stockholm")
                "ZUR" -> Pair("CH", "Zurich")
                "PRA" -> Pair("CZ", "Prague")
                "SEL" -> Pair("KR", "Seoul")
                else -> Pair(iataCode, iataCode)
            }
        }
    }
}
