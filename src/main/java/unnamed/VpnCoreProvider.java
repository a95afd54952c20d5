/*
 * Picks one VPN core at class load: LegacyVpnCore when the SDK level is known and below 34,
 * otherwise ModernVpnCore, including when the level is null.
 */
package unnamed;

public abstract class VpnCoreProvider {
   public static final VpnCore core;

   public VpnCoreProvider() {
      super();
   }

   public VpnCoreProvider(int i) {
      super();
   }

   static {
      Integer sdkInt = BuildVersion.sdkInt;
      byte legacy;
      if (sdkInt != null && sdkInt < 34) {
         legacy = 1;
      } else {
         legacy = 0;
      }

      VpnCore selected;
      if (legacy != 0) {
         selected = (VpnCore)(new LegacyVpnCore());
      } else {
         selected = (VpnCore)(new ModernVpnCore());
      }

      core = selected;
   }
}
