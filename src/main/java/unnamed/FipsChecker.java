package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import java.util.logging.Logger;

/** Stands for Tink's TinkFipsUtil under another name: isFipsEnabled is useOnlyFips, and its logger. */
public final class FipsChecker {
    public static final Logger logger = Logger.getLogger(TinkFipsUtil.class.getName());

    private FipsChecker() {
    }

    public static boolean isFipsEnabled() {
        return TinkFipsUtil.useOnlyFips();
    }
}
