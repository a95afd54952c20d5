package unnamed;

import java.io.Reader;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.io.TextStreamsKt;

/** Stands for kotlin.io.readText (L) and kotlin.collections.emptySet (v) under a short name. */
public final class en1 {
    private en1() {
    }

    public static String L(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static <T> Set<T> v() {
        return SetsKt.emptySet();
    }
}
