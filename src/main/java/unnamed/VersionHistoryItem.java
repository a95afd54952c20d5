package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One released app version in the updates history (read by VersionHistoryItemSerializer).
 * version, version_code, release_date and changelog are required; changes may be missing.
 */
public final class VersionHistoryItem {
    public final String version;
    public final int versionCode;
    public final String releaseDate;
    public final String changelog;
    public final ChangelogData changes;

    // Deserialization constructor: seen0 has one bit per field that was present.
    public VersionHistoryItem(int seen0, String version, int versionCode, String releaseDate, String changelog, ChangelogData changes) {
        if ((seen0 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, VersionHistoryItemSerializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.versionCode = versionCode;
        this.releaseDate = releaseDate;
        this.changelog = changelog;
        this.changes = changes;
    }
}
