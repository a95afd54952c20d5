/*
 * Wraps the email-link request as a suspend function of a coroutine scope, so a caller can run it
 * under whatever dispatcher it picks; the scope itself goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** EmailLinkSuspendLambda's request: AccountRepository.linkEmail, run on the IO dispatcher. */
class EmailLinkRequestLambda(
    private val repository: AccountRepository,
    private val email: String,
    private val password: String,
    private val passwordConfirmation: String,
    private val token: String,
) : suspend (CoroutineScope) -> LinkResult {
    /**
     * The token moves to the front here, ahead of email, password and confirmation, unlike the
     * constructor's order.
     */
    override suspend fun invoke(scope: CoroutineScope): LinkResult = repository.linkEmail(token, email, password, passwordConfirmation)
}
