package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The app bypass list (split tunnelling) and where it is kept: the VPN's preferences
 * ({@code vpn_preferences}, which the VPN start reads) hold the packages shown on the bypass screen
 * ({@code saved_packages}) and those of them that bypass the VPN ({@code bypassed_packages}).
 * AppListLoader and the screens read and clear them; Kotlin files name this class BypassManager.
 */
public final class BypassController {
    public final Context context;
    public final SharedPreferences prefs;
    public final PackageManager packageManager;

    public BypassController(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("vpn_preferences", Context.MODE_PRIVATE);
        this.packageManager = context.getPackageManager();
    }

    /**
     * Picks a package for bypass or drops it. A picked package also joins the saved list; a dropped
     * one stays there, switched off.
     */
    public void setBypassed(String packageName, boolean bypassed) {
        Set<String> bypassedSet = new HashSet<>(prefs.getStringSet("bypassed_packages", new HashSet<>()));
        Set<String> savedSet = new HashSet<>(prefs.getStringSet("saved_packages", new HashSet<>()));
        if (bypassed) {
            bypassedSet.add(packageName);
            savedSet.add(packageName);
        } else {
            bypassedSet.remove(packageName);
        }
        prefs.edit().putStringSet("bypassed_packages", bypassedSet).putStringSet("saved_packages", savedSet).commit();
    }
}
