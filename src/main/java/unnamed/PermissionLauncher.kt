/*
 * Lets a registered launcher for Intents be held where an ActivityResultLauncher subclass is
 * wanted; it keeps no state of its own beyond that launcher.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/** Stands for androidx.activity.result.ActivityResultLauncher<Intent>; hands every call on to the registered launcher. */
class PermissionLauncher(private val launcher: ActivityResultLauncher<Intent>) : ActivityResultLauncher<Intent>() {
    /**
     * Read through on each access and never cached.
     */
    override val contract: ActivityResultContract<Intent, *>
        get() = launcher.contract

    override fun launch(input: Intent, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()
}
