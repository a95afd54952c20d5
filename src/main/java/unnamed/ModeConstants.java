/*
 * Four shared ModeBase instances, each built with the same argument 13 but kept as separate
 * objects.
 */
package unnamed;

public final class ModeConstants extends ModeBase {
    public static final ModeConstants INSTANCE_A = new ModeConstants(13);
    public static final ModeConstants INSTANCE_B = new ModeConstants(13);
    public static final ModeConstants INSTANCE_C = new ModeConstants(13);
    public static final ModeConstants INSTANCE_D = new ModeConstants(13);

    public ModeConstants(int i) {
        super(i);
    }
}
