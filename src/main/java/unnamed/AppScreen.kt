package unnamed

/**
 * The app's screens. MainActivity.screenContent draws one per ordinal (0 to 16) and the back action
 * (UiActionLambda kind 3) picks its target by ordinal, so the order is fixed.
 */
enum class AppScreen {
    MAIN,
    THEME_SETTINGS,
    INFORMATION,
    AUTH_PROFILE,
    BYPASS_SETTINGS,
    APP_SELECTION,
    REGISTRATION,
    LOGIN,
    FORGOT_PASSWORD,
    VERIFY_CODE,
    RESET_PASSWORD,
    DEBUG_MENU,
    SUBSCRIPTION,
    PAYMENT_WEBVIEW,
    PAYMENT_HISTORY,
    UPDATES_HISTORY,
    FEEDBACK,
    ;

    companion object {
        /** The screen of a signed-in account: the profile. */
        @JvmField
        val LOGGED_IN: AppScreen = AUTH_PROFILE
    }
}

typealias LoginScreenState = AppScreen
