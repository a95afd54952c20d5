/*
 * Packs several small factories into one function object: invoke picks a branch by kind and casts
 * target to what that branch needs. It returns a list view, a VPN manager, a progress fraction,
 * profile preferences, the target itself or the connectivity service.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.MutableIntState
import com.tordalix.app.TordaLixApplication
import androidx.security.crypto.MasterKey.Builder as MasterKeyBuilder
import unnamed.ProfileStore as Stream

class DispatchLambda2(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds not listed, 3 among them, fall to the else branch and cast target to the
        // application.
        when (kind) {
            0 -> return (target as Array<*>).asList()
            1 -> {
                (target as BaseActivity).reportFullyDrawn()
                return null
            }
            2 -> {
                val context = target as Application
                return try {
                    val manager = VpnManager.getSharedInstance(context)
                    // Receivers are registered once per shared manager; if any step throws, the
                    // shared manager is still returned, without the refreshed state.
                    if (!manager.receiversRegistered) {
                        manager.registerReceivers()
                    }
                    manager.queryVpnState()
                    manager.vpnState.value.toString()
                    manager
                } catch (e: Exception) {
                    e.message
                    VpnManager.getSharedInstance(context)
                }
            }
            // Turns a percent count into a fraction, so 250 gives 2.5f.
            4 -> return (target as MutableIntState).intValue / 100f
            5 -> {
                val context = (target as Stream).context
                return try {
                    // If building the key or the encrypted store throws, a plain private
                    // preferences file under another name is returned, so the caller gets
                    // preferences either way.
                    val builder = MasterKeyBuilder(context)
                    builder.applyKeyScheme()
                    val key = builder.build()
                    EncryptedSharedPreferences.create(
                        context,
                        "profile_prefs_encrypted",
                        key
                    )
                } catch (e: Exception) {
                    e.message
                    context.getSharedPreferences("profile_prefs", Context.MODE_PRIVATE)
                }
            }
            6 -> return target
            else -> {
                val context = target as TordaLixApplication
                return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
        }
    }
}
