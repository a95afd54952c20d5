/*
 * Argument error whose message is built from two ints around "Unpaired surrogate at index " and "
 * of ".
 */
package unnamed;

public class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int i, int i2) {
        super(ComposeStateHelper.concatInts("Unpaired surrogate at index ", " of ", i, i2));
    }
}
