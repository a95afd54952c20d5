package unnamed;

/** Stands for kotlin.jvm.internal.Intrinsics under another name (members in Intrinsics). */
public final class Checks extends Intrinsics {
    private Checks() {
    }
}
