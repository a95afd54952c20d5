package unnamed

/** Outcome of linking a sign-in method to the account (Google, e-mail). */
sealed class LinkResult

object LinkSuccess : LinkResult()

/** The e-mail link was accepted and a verification code was mailed. */
object EmailCodeSent : LinkResult()

object LinkNotEligible : LinkResult()

object LinkAlreadyLinked : LinkResult()

object LinkRateLimited : LinkResult()

/** The backend refused the fields (422). */
class Failure(@JvmField val message: String, @JvmField val errors: Map<String, List<String>>) : LinkResult()

class LinkError(@JvmField val message: String) : LinkResult()

/** Answer to opening a Telegram link session (POST /api/account/link-telegram). */
sealed class ProfileFetchResult {
    class LinkCreated(@JvmField val botUrl: String, @JvmField val token: String) : ProfileFetchResult()

    object NotEligible : ProfileFetchResult()

    class Error(@JvmField val message: String) : ProfileFetchResult()
}

/** Status of a Telegram link session (GET /api/account/link-telegram/status). */
sealed class TelegramPollResult {
    object Linked : TelegramPollResult()

    object Pending : TelegramPollResult()

    /** The status could not be read this time; polling goes on. */
    object Waiting : TelegramPollResult()

    object Expired : TelegramPollResult()

    object NotFound : TelegramPollResult()
}

/** Outcome of checking the e-mail link code (POST /api/account/verify-email). */
abstract class VerifyEmailResult

object VerifyEmailSuccess : VerifyEmailResult()

object VerifyEmailExpired : VerifyEmailResult()

object VerifyEmailMaxAttempts : VerifyEmailResult()

/** The address was taken by another account meanwhile. */
class VerifyEmailConflict : VerifyEmailResult()

class VerifyEmailError(@JvmField val message: String) : VerifyEmailResult()

/** A profile fetch found the session no longer valid (401). */
object UnauthorizedResult : AuthOutcome()
