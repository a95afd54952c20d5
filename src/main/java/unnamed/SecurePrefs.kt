package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey

/** MasterKey.Builder's key-scheme step as DispatchLambda2 kind 5 calls it: AES-256 GCM. */
fun MasterKey.Builder.applyKeyScheme(): MasterKey.Builder = setKeyScheme(MasterKey.KeyScheme.AES256_GCM)

/**
 * Stands for androidx.security.crypto.EncryptedSharedPreferences.create in the three-argument form
 * DispatchLambda2 kind 5 calls, with the library's usual schemes (AES-256 SIV keys, AES-256 GCM values).
 */
object EncryptedSharedPreferences {
    fun create(context: Context, fileName: String, masterKey: MasterKey): SharedPreferences =
        androidx.security.crypto.EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            PrefKeyEncryptionScheme.AES256_SIV,
            PrefValueEncryptionScheme.AES256_GCM,
        )
}
