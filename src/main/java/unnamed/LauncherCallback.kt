package unnamed

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tordalix.app.MainActivity

/**
 * The activity results MainActivity registers for. Kind 0: the VPN consent dialog; only RESULT_OK
 * counts as granted. Kind 1: back from the unknown-sources settings; once installs are allowed, the
 * APK whose path UpdateAction kept in lastHandledUri is installed.
 */
class LauncherCallback(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> activity.connectionViewModel.onVpnPermissionResult(result.resultCode == Activity.RESULT_OK)
            else -> {
                val apkPath = activity.lastHandledUri ?: return
                if (Build.VERSION.SDK_INT < 26 || activity.packageManager.canRequestPackageInstalls()) {
                    activity.lastHandledUri = null
                    activity.updateManager.installApk(apkPath)
                }
            }
        }
    }
}
