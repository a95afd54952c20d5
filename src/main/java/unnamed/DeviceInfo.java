package unnamed;

import androidx.media3.common.util.Util;

/** Stands for androidx.media3.common.util.Util's device fields under a short name. */
public class DeviceInfo {
    public static final int SDK_INT = Util.SDK_INT;
    public static final String MANUFACTURER = Util.MANUFACTURER;

    protected DeviceInfo() {
    }
}
