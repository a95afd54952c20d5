package unnamed

/**
 * Results of the account calls of AuthRepository, TelegramRepository and GoogleSignInHelper.
 * Screens branch on AuthErrorType's ordinal, so its order is fixed.
 */
enum class AuthErrorType {
    NETWORK_ERROR,
    TIMEOUT,
    SERVER_ERROR,
    INVALID_CREDENTIALS,
    INVALID_DEVICE_ID,
    UNKNOWN,
}

/** E-mail log-in, registration, password reset and Google sign-in results. */
abstract class AuthResult {
    /** Google sign-in accepted by the backend. */
    class Success(@JvmField val expiresAt: String?, @JvmField val vlessUri: String?) : AuthResult()

    /** The Google account's e-mail belongs to another account. */
    class EmailConflict(@JvmField val maskedEmail: String?) : AuthResult()

    class Error(@JvmField val message: String) : AuthResult()
}

/** Log-in accepted: the stored token and the trial of the account. */
class AuthSuccess2(@JvmField val token: String, @JvmField val trialDays: Int?, @JvmField val trialExpiry: String?) : AuthResult()

class AuthFailure(@JvmField val type: AuthErrorType, @JvmField val message: String) : AuthResult()

/** Registration accepted: trial days, trial end and the account's e-mail. */
class SuccessResult(@JvmField val first: Int?, @JvmField val second: String?, @JvmField val email: String?) : AuthResult()

/** Field errors of a 422 answer, keyed by field name. */
class AuthValidationFailure(@JvmField val errors: Map<String, List<String>>) : AuthResult()

class ErrorResult2(@JvmField val message: String) : AuthResult()

/** The new password was set. */
object AuthSuccess3 : AuthResult()

/** The reset code was right; the token authorises the new password. */
class CodeVerifiedResult(@JvmField val resetToken: String) : AuthResult()

/** Device registration and device log-in. */
sealed class RegistrationResult

class RegistrationSuccess(
    @JvmField val daysRemaining: Int?,
    @JvmField val expirationDate: String?,
    @JvmField val isAnonymous: Boolean,
) : RegistrationResult()

object RegistrationTrialExpired : RegistrationResult()

object RegistrationRateLimited : RegistrationResult()

object RegistrationAlreadyExists : RegistrationResult()

class RegistrationError(@JvmField val message: String, @JvmField val type: AuthErrorType) : RegistrationResult()

sealed class AuthStatusResult

class AuthStatusSuccess(
    @JvmField val daysRemaining: Int,
    @JvmField val expirationDate: String?,
    @JvmField val isExpired: Boolean,
    @JvmField val isAnonymous: Boolean,
) : AuthStatusResult()

object AuthStatusNotRegistered : AuthStatusResult()

class AuthStatusError(@JvmField val message: String) : AuthStatusResult()

/** Trial status of the device's account (GET /api/trial/status). */
object TrialManager {
    sealed class TrialResult

    class TrialActive(
        @JvmField val daysRemaining: Int,
        @JvmField val expiresAt: String?,
        @JvmField val isTrial: Boolean,
        @JvmField val isExpired: Boolean,
    ) : TrialResult()

    /** The stored session is no longer known to the backend. */
    object TrialExpired : TrialResult()

    class TrialError(@JvmField val message: String) : TrialResult()
}

/** The account as last reported by the backend, kept in the auth preferences. */
class CachedUserInfo(
    @JvmField val hasSubscription: Boolean,
    @JvmField val daysRemaining: Int?,
    @JvmField val expirationDate: String?,
    @JvmField val isAnonymous: Boolean,
    @JvmField val email: String?,
    @JvmField val authProvider: String?,
)
