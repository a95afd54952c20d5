package unnamed

/** Outcome of the Google account chooser; AuthSuccess carries the ID token. */
abstract class SignInResult

/** The user closed the chooser. */
object SignInCancelled : SignInResult()

/** The device has no Google account to offer. */
object SignInNoAccounts : SignInResult()

class SignInFailure(@JvmField val reason: String) : SignInResult()
