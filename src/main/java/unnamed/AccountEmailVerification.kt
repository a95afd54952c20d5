package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * POST /api/account/verify-email with the code mailed after AccountRepository.linkEmail, run as
 * AccountRequestWorker's state 0 on the IO dispatcher.
 */
suspend fun AccountRepository.verifyEmail(token: String, email: String, code: String): VerifyEmailResult {
    @Suppress("UNCHECKED_CAST")
    val request = AccountRequestWorker(AccountApi(), email.trim(), code.replace(" ", ""), token, null, 0) as suspend CoroutineScope.() -> Any?
    return withContext(Dispatchers.IO, request) as VerifyEmailResult
}
