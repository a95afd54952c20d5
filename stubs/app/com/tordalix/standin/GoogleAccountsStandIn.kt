package com.tordalix.standin

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.Executor
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the Google account service (Play services' Credential Manager provider), which
 * can't be had on this machine. It is the app's credential provider (the manifest names it where
 * the play-services-auth library would name its own) and answers a Google ID token request with a
 * token for the first Google account configured on this machine: setting tordalix.google.accounts
 * (TORDALIX_GOOGLE_ACCOUNTS), comma-separated e-mails, "tester@example.com" when unset. The token
 * is the JWT the backend stand-in checks: HS256 with tordalix.signin.secret, audience = the
 * request's server client id. With the setting set to "none" there is no account.
 */
class GoogleAccountsStandIn(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = setting("tordalix.google.accounts", "TORDALIX_GOOGLE_ACCOUNTS", "tester@example.com")
            .split(',').map { it.trim() }.firstOrNull { it.contains('@') }
        executor.execute {
            if (option == null || account == null) {
                callback.onError(NoCredentialException("No Google account on this device"))
            } else {
                val name = account.substringBefore('@')
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(account)
                    .setIdToken(idToken(account, name, option.serverClientId))
                    .setDisplayName(name)
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Not offered by the stand-in")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(email: String, name: String, audience: String): String {
        val now = System.currentTimeMillis() / 1000
        val sub = MessageDigest.getInstance("SHA-256").digest(email.lowercase().toByteArray()).take(8).joinToString("") { "%02x".format(it) }
        val header = encode("""{"alg":"HS256","typ":"JWT"}""")
        val claims = encode(
            """{"iss":"tordalix-signin-stand-in","aud":"$audience","sub":"$sub","email":"$email","name":"$name","iat":$now,"exp":${now + 3600}}""",
        )
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(setting("tordalix.signin.secret", "TORDALIX_SIGNIN_SECRET", "tordalix-signin-stand-in").toByteArray(), "HmacSHA256"))
        val signature = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("$header.$claims".toByteArray()))
        return "$header.$claims.$signature"
    }

    private fun encode(text: String): String = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    private fun setting(property: String, env: String, fallback: String): String =
        System.getProperty(property)?.takeIf { it.isNotBlank() } ?: System.getenv(env)?.takeIf { it.isNotBlank() } ?: fallback
}
