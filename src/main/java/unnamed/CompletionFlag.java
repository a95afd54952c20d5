/*
 * Serializable mutable boolean holder whose string form is just the flag, "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class CompletionFlag implements Serializable {
    public boolean flag;

    @Override
    public final String toString() {
        return String.valueOf(this.flag);
    }
}
