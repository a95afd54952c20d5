package unnamed;

/** Stands for androidx.media3.common.util.Util under another name (members in DeviceInfo). */
public final class PlatformUtil extends DeviceInfo {
    private PlatformUtil() {
    }
}
