package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class DataSpecLoader implements LoadTask {
    public final LoadSpec dataSpec;
    public final CountingDataSource dataSource;
    public byte[] data;

    public DataSpecLoader(LoadSpec loadSpec, UpstreamSource upstream) {
        LoadIds.NEXT_ID.getAndIncrement();
        this.dataSpec = loadSpec;
        this.dataSource = new CountingDataSource(upstream);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws ParserException, DataSourceException, UnsupportedEncodingException {
        this.dataSource.bytesRead = 0L;
        try {
            this.dataSource.open(this.dataSpec);
            int readCount = 0;
            while (readCount != -1) {
                CountingDataSource source = this.dataSource;
                int offset = (int) source.bytesRead;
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
                this.dataSource.close();
            } catch (IOException ignored) {
            }
        }
    }
}
