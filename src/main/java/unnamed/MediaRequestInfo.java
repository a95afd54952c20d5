/*
 * Immutable request value holding a nullable media URI and search query, taken from first and
 * second of the DrmSessionCache given to the constructor. EMPTY is built from a fresh
 * DrmSessionCache, and the field keys are 0, 1 and 2 written in base 36, which gives "0", "1" and
 * "2". Equality compares both fields with null allowed on either side.
 */
package unnamed;

import android.net.Uri;

public final class MediaRequestInfo implements BundleConvertible {
    public static final MediaRequestInfo EMPTY;
    public static final String FIELD_MEDIA_URI;
    public static final String FIELD_SEARCH_QUERY;
    public static final String FIELD_EXTRAS;
    public static final CreatorFactory CREATOR;
    public final Uri mediaUri;
    public final String searchQuery;

    static {
        DrmSessionCache drmSessionCache = new DrmSessionCache(18, false);
        EMPTY = new MediaRequestInfo(drmSessionCache);
        int sdkInt = PlatformUtil.SDK_INT;
        FIELD_MEDIA_URI = Integer.toString(0, 36);
        FIELD_SEARCH_QUERY = Integer.toString(1, 36);
        FIELD_EXTRAS = Integer.toString(2, 36);
        CREATOR = new CreatorFactory(7);
    }

    public MediaRequestInfo(DrmSessionCache drmSessionCache) {
        // The casts throw ClassCastException when first is not a Uri or second is not a String.
        this.mediaUri = (Uri) drmSessionCache.first;
        this.searchQuery = (String) drmSessionCache.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRequestInfo)) {
            return false;
        }
        MediaRequestInfo other = (MediaRequestInfo) obj;
        return PlatformUtil.areEqual(this.mediaUri, other.mediaUri) && PlatformUtil.areEqual(this.searchQuery, other.searchQuery);
    }

    @Override
    public final int hashCode() {
        Uri uri = this.mediaUri;
        // Hash is 31 times the URI hash plus the query hash, with null counting as 0, so an
        // instance with both fields null hashes to 0.
        int iHashCode = (uri == null ? 0 : uri.hashCode()) * 31;
        String str = this.searchQuery;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }
}
