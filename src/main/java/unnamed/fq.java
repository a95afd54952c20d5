package unnamed;

import java.nio.charset.Charset;

/** Stands for kotlin.text.Charsets under a short name: `a` is UTF-8. */
public final class fq {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private fq() {
    }
}
