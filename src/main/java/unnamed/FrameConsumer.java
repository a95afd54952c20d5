/*
 * Callback contract in media3 terms: it takes sample data with a size (which may throw
 * ParserException), takes a timestamp adjuster, extractor output and track id generator, and has a
 * finish call.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface FrameConsumer {
    void feedSample(int size, ParsableByteArray data) throws ParserException;

    void feedMetadata(TimestampAdjuster timestamps, ExtractorOutput output, TsPayloadReader.TrackIdGenerator trackIds);

    void finish();
}
