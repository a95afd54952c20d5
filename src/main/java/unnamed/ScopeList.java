/*
 * Pairs a set of scope entries, flattened into one space-separated string, with their options.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ScopeList {
    public final String scopes;
    public final ScopeOptions options;

    public ScopeList(Set set, ScopeOptions scopeOptions) {
        this.scopes = joinScopes(set);
        this.options = scopeOptions;
    }

    /**
     * Each entry becomes namespace/name, with single spaces between entries and none after the
     * last. Entries (a,x) then (b,y) give "a/x b/y", an empty set gives an empty string, and order
     * follows the set's iterator.
     */
    public static String joinScopes(Set set) {
        StringBuilder builder = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ScopeEntry scopeEntry = (ScopeEntry) it.next();
            builder.append(scopeEntry.namespace);
            builder.append('/');
            builder.append(scopeEntry.name);
            if (it.hasNext()) {
                builder.append(' ');
            }
        }

        String result = builder.toString();
        return result;
    }
}
