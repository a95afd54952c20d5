/*
 * Wraps a map of request parameters. The DataSpec constructor reads the URI but always stores an
 * empty map.
 */
package unnamed;
import androidx.media3.datasource.DataSpec;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestParams {
    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final Map params;

    public RequestParams(DataSpec requestConfig) {
        // Collections.EMPTY_MAP is immutable, so params cannot be modified when built this way.
        this(Collections.EMPTY_MAP);
        Uri uri = requestConfig.uri;
    }

    public RequestParams(Map params) {
        this.params = params;
    }
}
