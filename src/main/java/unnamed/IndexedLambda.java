package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Small lambdas picked by kind. Kinds 11 and 23: the Json set-up of PaymentRepository's two
 * constructors (the backend's bodies carry keys the app doesn't read). Unwritten kinds throw.
 */
public final class IndexedLambda implements Function1 {
    private final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 11:
            case 23:
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
