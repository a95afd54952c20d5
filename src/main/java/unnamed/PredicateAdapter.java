/*
 * Combines a pair of Predicates, or a Class with a Predicate, into one androidx Predicate whose
 * test applies the combination chosen by mode.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    // Selects how the two operands are combined.
    public final int mode;
    public final Object operand;
    public final Predicate predicate;

    public PredicateAdapter(Predicate predicate, Predicate other, int mode) {
        this.mode = mode;
        this.predicate = predicate;
        this.operand = other;
    }

    @Override
    public final boolean test(Object obj) {
        // operand is cast to Predicate in modes 0 and 1 and to Class in any other mode, so the
        // first constructor pairs with modes 0 and 1, while the second sets mode 2.
        switch (this.mode) {
            case 0:
                {
                    Predicate other = (Predicate) this.operand;
                    return Predicate.c(this.predicate, other, obj);
                }
            case 1:
                {
                    Predicate other = (Predicate) this.operand;
                    return Predicate.e(this.predicate, other, obj);
                }
            default:
                return IntentSanitizer.Builder.e((Class) this.operand, this.predicate, obj);
        }
    }

    public PredicateAdapter(Class cls, Predicate predicate) {
        this.mode = 2;
        this.operand = cls;
        this.predicate = predicate;
    }
}
