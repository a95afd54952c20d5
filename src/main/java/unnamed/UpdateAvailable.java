/*
 * A VersionCheckResult case holding one ChangelogHolder; equals, hashCode and toString all go by
 * that holder alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailable extends VersionCheckResult {

    public final ChangelogHolder info;

    public UpdateAvailable(ChangelogHolder changelogHolder) {
        this.info = changelogHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAvailable)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((UpdateAvailable) other).info);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through areEqual, this calls info.hashCode directly, so a
        // null info throws here.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateAvailable(info=" + this.info + ")";
    }
}
