/*
 * Appends media extractors to a caller's list according to a numeric slot, mostly one fresh
 * instance per call. Two slots go through static ExtensionLoader objects and may yield a loaded
 * extractor. One slot lazily fills the cachedConfig field and reuses it on later calls.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemFactory {
    public static final ExtensionLoader primaryFactory = new ExtensionLoader(new TaggedFactory(5));   // pos 4
    public static final ExtensionLoader secondaryFactory = new ExtensionLoader(new TaggedFactory(6)); // pos 15
    /**
     * Passed to the ImageExtractor built for slot 14.
     */
    public int level;
    /**
     * Set to ArraySequence.EMPTY on the first slot 11 call, then reused for every later
     * TsExtractor this object builds.
     */
    public ArraySequence cachedConfig;

    public static final int[] EMPTY_INTS = {};

    /**
     * Slot 13 and any value outside 0 to 20 add nothing. Slot 8 adds two extractors, a fragmented
     * and a plain MP4 one, so one call can grow the list by zero, one or two entries.
     */
    public final void addItem(ArrayList acc, int slot) {
        switch (slot) {
            case 0 -> acc.add(new Ac3Extractor());
            case 1 -> acc.add(new Ac4Extractor());
            case 2 -> acc.add(new AdtsExtractor());
            case 3 -> acc.add(new AmrExtractor());
            case 4 -> {
                Object[] args = {0};
                // A null from the loader makes this slot fall back to a FlacExtractor, so slot 4
                // always adds exactly one entry.
                Extractor extractor = primaryFactory.load(args);
                if (extractor != null) {
                    acc.add(extractor);
                } else {
                    acc.add(new FlacExtractor());
                }
            }
            case 5 -> acc.add(new FlvExtractor());
            case 6 -> acc.add(new MatroskaExtractor());
            case 7 -> acc.add(new Mp3Extractor());
            case 8 -> {
                acc.add(new FragmentedMp4Extractor());
                acc.add(new Mp4Extractor(0));
            }
            case 9 -> acc.add(new OggExtractor());
            case 10 -> acc.add(new PsExtractor());
            case 11 -> {
                if (cachedConfig == null) {
                    ImmutableSequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                    cachedConfig = ArraySequence.EMPTY;
                }
                acc.add(new TsExtractor(new TimestampAdjuster(0L), new TaggedHolder(cachedConfig, 10)));
            }
            case 12 -> {
                WavExtractor wavExtractor = new WavExtractor();
                wavExtractor.state = 0;
                wavExtractor.sampleDataSize = -1L;
                wavExtractor.dataStartOffset = -1;
                wavExtractor.dataEndPosition = -1L;
                acc.add(wavExtractor);
            }
            case 14 -> acc.add(new ImageExtractor(level));
            case 15 -> {
                // Unlike slot 4 there is no fallback, so a null load leaves the list unchanged.
                Extractor secondary = secondaryFactory.load();
                if (secondary != null) {
                    acc.add(secondary);
                }
            }
            case 16 -> acc.add(new AviExtractor());
            case 17 -> acc.add(new ImageExtractor(1, (byte)0));
            case 18 -> acc.add(new ImageContainerExtractor(1));
            case 19 -> acc.add(new ImageExtractor(0, (byte)0));
            case 20 -> acc.add(new ImageContainerExtractor(0));
        }
    }
}
