package unnamed;

import java.lang.ref.SoftReference;

/**
 * Stands for kotlin.jvm.internal.Intrinsics under its short name (members in Intrinsics). It also
 * holds `v`, the running V2RayService that the service sets and the core callback and XrayManager
 * read.
 */
public final class sz0 extends Intrinsics {
    public static SoftReference<Object> v;

    private sz0() {
    }
}
