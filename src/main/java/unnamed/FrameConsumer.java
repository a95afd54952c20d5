package unnamed;

import androidx.media3.common.ParserException;

public interface FrameConsumer {
    /**
     * Sample parsing may fail with ParserException, which callers must catch or propagate.
     */
    void feedSample(int size, gn1 data) throws ParserException;

    void feedMetadata(an2 timestamps, pj0 output, bp2 trackIds);

    void finish();
}
