/*
 * Declares a contract of three calls: seek with a long, read from an oj0 input with a long that
 * reports a boolean, and skipSamples with an int and a long.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

public interface ByteStreamReader {
    void seek(long j);

    /**
     * Implementations may fail a read with any of the six listed media3 data-source exceptions, so
     * callers must handle all of them.
     */
    boolean read(oj0 input, long j) throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException,
            HttpDataSourceException, RawResourceDataSourceException,
            UdpDataSourceException;

    void skipSamples(int i, long j);
}
