/*
 * Entry built from a key id that also carries a mutable long sequence.
 */
package unnamed;

public class SequencedEntry extends e50 {
    public long sequence;

    public SequencedEntry(int keyId) {
        super(keyId);
    }
}
