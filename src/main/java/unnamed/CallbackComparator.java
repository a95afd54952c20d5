package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the comparator that kotlin.comparisons.compareBy(vararg selectors) builds (kind 1, the
 * only kind written): values compare by the first selector whose results differ.
 */
public final class CallbackComparator implements Comparator {
    private final Function1[] selectors;
    private final int kind;

    public CallbackComparator(Function1[] selectors, int kind) {
        this.selectors = selectors;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 1) {
            throw new IllegalStateException("CallbackComparator kind " + kind);
        }
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
