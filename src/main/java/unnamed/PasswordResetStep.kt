package unnamed

/**
 * Where the password reset stands. AuthScreenEffects maps the ordinals 1 to 3 to the
 * forgot-password, verify-code and reset-password screens, so the order is fixed.
 */
enum class PasswordResetStep {
    NONE,
    EMAIL_INPUT,
    CODE_INPUT,
    NEW_PASSWORD,
}
