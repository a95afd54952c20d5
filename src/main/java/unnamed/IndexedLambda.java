package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Small lambdas picked by kind. Kinds 11 and 23: the Json set-up of PaymentRepository's two
 * constructors (the backend's bodies carry keys the app doesn't read). Kind 4: LazyDsl's contentType
 * by index (no content type). Unwritten kinds throw.
 */
public final class IndexedLambda implements Function1 {
    private final int kind;
    private final java.util.List items;

    public IndexedLambda(int kind) {
        this.kind = kind;
        this.items = null;
    }

    /** Kind 4: LazyDsl's contentType by index for items(list): the list's item, then the default type (null). */
    public IndexedLambda(java.util.List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 11:
            case 23:
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 4:
                items.get(((Number) arg).intValue());
                return null;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
