package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Stands for androidx.activity.ComponentActivity, the base of MainActivity. Adds the form of
 * registerForActivityResult that MainActivity calls (callback first, then the request), handing on
 * to ComponentActivity's.
 */
abstract class BaseActivity : ComponentActivity() {
    fun registerForActivityResult(
        callback: ActivityResultCallback<ActivityResult>,
        request: ActivityResultRequest,
    ): PermissionLauncher = PermissionLauncher(registerForActivityResult(request, callback))
}
