/*
 * Decoders implement decodeInto, which pushes decoded items to a consumer; the default decode
 * collects those items with a SequenceBuilder through an adapter and wraps the built sequence in a
 * result. reset does nothing unless overridden.
 */
package unnamed;

public interface ByteDecoder {

    void decodeInto(byte[] data, int offset, int length, ParseOptions options, ItemConsumer consumer);

    default DecodedResult decode(byte[] bytes, int offset, int length) {
        DecodedResult decodedBytes;
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY;
        SequenceBuilder builder = new SequenceBuilder();
        ConsumerAdapter consumer = new ConsumerAdapter(builder, 17);
        decodeInto(bytes, offset, length, ParseOptions.DEFAULT, consumer);
        decodedBytes = new SequenceResult(builder.build());
        return decodedBytes;
    }

    default void reset() {}
}
