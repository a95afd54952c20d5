package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * One-argument lambdas picked by kind. Kinds 3 to 7 are the sort keys of the bypass lists
 * (AppListLoader, through CallbackComparator): 3 and 5 put bypassed apps first, 6 user apps before
 * system apps, 4 and 7 order by name whatever its case. Kind 26 is a Json builder setting.
 */
public final class SplitTransform implements Function1<Object, Object> {
    private final int kind;

    public SplitTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3:
            case 5:
                return !((BypassApp) value).isBypassed;
            case 6:
                return ((BypassApp) value).isSystemApp;
            case 4:
            case 7:
                return ((BypassApp) value).appName.toLowerCase(Locale.ROOT);
            case 26:
                // The Json settings of ServerAttemptStore's attempt history.
                ((JsonBuilder) value).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SplitTransform kind " + kind);
        }
    }
}
