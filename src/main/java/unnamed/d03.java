package unnamed;

import androidx.media3.common.util.TraceUtil;

/** Stands for androidx.media3.common.util.TraceUtil under a short name: c beginSection, h endSection. */
public final class d03 {
    private d03() {
    }

    public static void c(String sectionName) {
        TraceUtil.beginSection(sectionName);
    }

    public static void h() {
        TraceUtil.endSection();
    }
}
