/*
 * IllegalArgumentException whose message StringConcat.join builds from the offending index, the
 * input length and two text fragments.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringConcat.join(length, index, (byte) 32, "Unpaired surrogate at index ", " of "));
    }
}
