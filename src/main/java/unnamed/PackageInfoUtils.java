/*
 * Fetches the app's own PackageInfo by package name with no flags, using the PackageInfoFlags
 * overload from API level 33.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoUtils {

  public static PackageInfo getInstalledPackageInfo(PackageManager manager, Context context)
      throws PackageManager.NameNotFoundException {
    return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
  }

}
