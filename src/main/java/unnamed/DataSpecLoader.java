/*
 * Reads the whole resource described by a DataSpec into one growing byte array, counting bytes
 * through a StatsDataSource wrapped around the given upstream. After load() returns, data holds
 * the bytes, but only its first getBytesRead() entries are content, because the array grows in
 * doubling steps.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class DataSpecLoader implements Loader.Loadable {
    public final DataSpec dataSpec;
    public final StatsDataSource dataSource;
    /**
     * Null until load() first runs; its length is a capacity, not the byte count.
     */
    public byte[] data;

    public DataSpecLoader(DataSpec loadSpec, DataSource upstream) {
        LoadEventInfo.getNewId();
        this.dataSpec = loadSpec;
        this.dataSource = new StatsDataSource(upstream);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        // The write offset is taken from this counter, so it must start at zero for each load.
        this.dataSource.resetBytesRead();
        try {
            this.dataSource.open(this.dataSpec);
            int readCount = 0;
            // A read result of -1 marks end of input and ends the loop.
            while (readCount != -1) {
                StatsDataSource source = this.dataSource;
                // For example, after 1024 bytes the offset equals the 1024-byte length, so the
                // array doubles to 2048 before the next read.
                int offset = (int) source.getBytesRead();
                byte[] buffer = this.data;
                if (buffer == null) {
                    this.data = new byte[1024];
                } else if (offset == buffer.length) {
                    this.data = Arrays.copyOf(buffer, buffer.length * 2);
                }
                byte[] target = this.data;
                readCount = source.read(target, offset, target.length - offset);
            }
        } finally {
            try {
                // Close errors are swallowed so they cannot replace an exception thrown by open or
                // read.
                this.dataSource.close();
            } catch (IOException ignored) {
            }
        }
    }
}
