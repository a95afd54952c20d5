/*
 * A VpnEvent that carries the Intent for a permission request; two instances are equal when their
 * intents are equal, and the hash code and string form come from the intent as well.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

public final class PermissionRequired extends VpnEvent {
    public final Intent permissionIntent;

    public PermissionRequired(Intent intent) {
        this.permissionIntent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PermissionRequired) && Intrinsics.areEqual(this.permissionIntent, ((PermissionRequired) obj).permissionIntent);
    }

    @Override
    public final int hashCode() {
        return this.permissionIntent.hashCode();
    }

    @Override
    public final String toString() {
        return "PermissionRequired(permissionIntent=" + this.permissionIntent + ")";
    }
}
