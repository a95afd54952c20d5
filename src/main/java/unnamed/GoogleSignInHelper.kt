/*
 * Runs one Google ID sign-in through Credential Manager and turns every outcome into a
 * SignInResult. signIn builds a Google ID option for the backend client and asks for a credential
 * with the caller's activity context, which shows the chooser. A Google ID token credential
 * becomes AuthSuccess; any other credential or credential exception becomes one of the other
 * result kinds. The constructor's context is used only to create the CredentialManager.
 */
package unnamed

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * Asks Credential Manager for a Google ID token. The chooser runs on the given activity context.
 */
class GoogleSignInHelper(private val context: Context) {

    suspend fun signIn(activityContext: Context): SignInResult {
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(SERVER_CLIENT_ID)
            .setAutoSelectEnabled(false)
            .build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        return try {
            val credential = CredentialManager.create(context).getCredential(activityContext, request).credential
            if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                val google = GoogleIdTokenCredential.createFrom(credential.data)
                AuthSuccess(google.idToken, google.id, google.displayName)
            } else {
                SignInFailure("Unexpected credential type: ${credential.type}")
            }
        } catch (e: GetCredentialCancellationException) {
            SignInCancelled
        } catch (e: NoCredentialException) {
            SignInNoAccounts
        } catch (e: GetCredentialException) {
            SignInFailure(e.message ?: e.type)
        }
    }

    companion object {
        /** The backend's OAuth client: the audience of the ID tokens it accepts. */
        const val SERVER_CLIENT_ID = "tordalix"
    }
}
