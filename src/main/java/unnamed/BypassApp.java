/*
 * Immutable entry for one installed app in a bypass list: package name, display name, system flag,
 * bypass flag and an optional icon. withBypassed makes a copy with only the bypass flag changed.
 * Equality and hashing cover all five fields, and the icon is compared with its own equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public final class BypassApp {

   public final String packageName;
   public final String appName;
   public final boolean isSystemApp;
   public final boolean isBypassed;
   public final Drawable icon;

   public BypassApp(String packageName, String appName, boolean isSystemApp, boolean isBypassed, Drawable icon) {
      this.packageName = packageName;
      this.appName = appName;
      this.isSystemApp = isSystemApp;
      this.isBypassed = isBypassed;
      this.icon = icon;
   }

   /**
    * The original entry is left unchanged, so a caller must put the returned copy in place of the
    * old one wherever the list is held.
    */
   public static BypassApp withBypassed(BypassApp app, boolean bypassed) {
      return new BypassApp(app.packageName, app.appName, app.isSystemApp, bypassed, app.icon);
   }

   @Override
   public final String toString() {
      return SecurityUtils.concatStrings("BypassApp(packageName=", this.packageName, ", appName=", this.appName, ", isSystemApp=")
            .append(this.isSystemApp).append(", isBypassed=")
            .append(this.isBypassed).append(", icon=").append(this.icon).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Folds the package name, app name and both flags together with multiplier 31 through the
      // SecurityUtils helpers, then adds the icon's hash, which is 0 for a null icon.
      int result = SecurityUtils.hashMixFlag(
            SecurityUtils.hashMixFlag(SecurityUtils.hashMix(this.packageName.hashCode() * 31, 31, this.appName), 31, this.isSystemApp),
            31, this.isBypassed);
      Drawable icon = this.icon;
      return result + (icon == null ? 0 : icon.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal at once. Otherwise fields are compared in declaration
      // order, strings and icon null-safely, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof BypassApp)) {
         return false;
      } else {
         BypassApp app = (BypassApp)other;
         if (!Intrinsics.areEqual(this.packageName, app.packageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appName, app.appName)) {
            return false;
         } else if (this.isSystemApp != app.isSystemApp) {
            return false;
         } else if (this.isBypassed != app.isBypassed) {
            return false;
         } else {
            return Intrinsics.areEqual(this.icon, app.icon);
         }
      }
   }

    /** The app's name as the bypass list shows it. */
    public final String getLabel() {
        return this.appName;
    }
}
