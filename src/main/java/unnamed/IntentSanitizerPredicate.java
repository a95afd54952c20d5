/*
 * Reusable predicate whose kind chooses the check. Kind 1 compares the stored value with the input
 * string for equality; kind 2 passes the value and a ComponentName to Builder.c. Kinds 0, 3 and 4
 * pass a Uri to Builder.g, n and d, and any other kind uses Builder.h.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import unnamed.core.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;
    public final String value;

    public IntentSanitizerPredicate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        // The input is cast to the type the kind expects, so a mismatched object throws
        // ClassCastException. Kind 1 returns false for a null input.
        switch (this.kind) {
            case 0:
                String str = this.value;
                return IntentSanitizer.Builder.g((Uri) obj, str);
            case 1:
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                String str2 = this.value;
                return IntentSanitizer.Builder.n((Uri) obj, str2);
            case 4:
                String str3 = this.value;
                return IntentSanitizer.Builder.d((Uri) obj, str3);
            default:
                String str4 = this.value;
                return IntentSanitizer.Builder.h((Uri) obj, str4);
        }
    }
}
