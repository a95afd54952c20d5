package com.tordalix.app.ui

import com.tordalix.app.service.VpnState
import unnamed.ColorScheme2
import unnamed.EmailLinkStep
import unnamed.ServerEntry
import unnamed.ThemeMode
import unnamed.UserProfile

// UI State for managing UI interactions
data class ConnectionUiState(
    val vpnState: VpnState = VpnState.DISCONNECTED,
    val connectionProgress: ConnectionProgress = ConnectionProgress.IDLE,
    val progressMessage: String = "", // Progress message
    val progressPercent: Int = 0, // Progress percentage
    val authDaysRemaining: Int? = null, // Days remaining on the auth trial
    val authExpiresAt: String? = null, // Auth trial end date
    val isAuthTrialExpired: Boolean = false,
    val isAuthenticated: Boolean = false, // Authentication state
    val isRegistered: Boolean = false, // Registration state
    val isTrial: Boolean = true,
    val showRegistrationReminder: Boolean = false, // Show reminder for unregistered users
    val needsRegistration: Boolean = false, // Flag to show registration form
    val showExpiredDialog: Boolean = false, // Show subscription expired dialog
    val needsCredentialLogin: Boolean = false, // Flag to show credentials login screen
    val currentServer: String = "No Server Selected",
    val errorMessage: String? = null,
    val showPermissionDialog: Boolean = false,
    val connectionDuration: String = "00:00",
    val uploadBytes: Long = 0,
    val downloadBytes: Long = 0,
    val uploadSpeed: Long = 0, // bytes per second
    val downloadSpeed: Long = 0, // bytes per second
    val serverCountryCode: String? = null,
    val serverCountryName: String? = null,
    val serverId: Int? = null,
    val isSearchingServer: Boolean = false,
    val serverType: String = "primary",
    val canReturnToPrimary: Boolean = false,
    val isSwitchingServer: Boolean = false,
    // Theme and appearance settings
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val colorScheme: ColorScheme2 = ColorScheme2.EARTH_TONES,
    val dynamicColorEnabled: Boolean = false,
    // Subscription state
    val subscriptionDaysRemaining: Int? = null,
    val subscriptionExpirationDate: String? = null,
    val subscriptionIsUnlimited: Boolean = false,
    val subscriptionRemainingRequests: Int = 10,
    val isSubscriptionLoading: Boolean = false,
    val subscriptionError: String? = null,
    val subscriptionNotSupported: Boolean = false,
    val isSubscriptionActive: Boolean = false,
    // Auth state
    val userEmail: String? = null,
    val authProvider: String? = null,
    // Reconnect dialog state
    val showReconnectDialog: Boolean = false,
    val pendingServer: ServerEntry? = null,
    // Profile screen state
    val userProfile: UserProfile? = null,
    val isProfileLoading: Boolean = false,
    val isTelegramLinking: Boolean = false,
    val telegramLinkPolling: Boolean = false,
    val isGoogleLinking: Boolean = false,
    // Email link bottom-sheet dialog state
    val showEmailLinkSheet: Boolean = false,
    val emailLinkStep: EmailLinkStep = EmailLinkStep.FORM,
    val emailLinkEmail: String = "",
    val emailLinkPassword: String = "",
    val emailLinkPasswordConfirmation: String = "",
    val emailLinkCode: String = "",
    val isEmailLinking: Boolean = false,
    val emailLinkValidationErrors: Map<String, List<String>> = emptyMap(),
    // The account as last reported (ConnectionViewModel.applySubscriptionStatus)
    val hasSubscription: Boolean = false,
    val isAnonymous: Boolean = true,
)
