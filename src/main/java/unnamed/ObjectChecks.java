package unnamed;

/** Stands for kotlin.jvm.internal.Intrinsics under another name (areEqual ...): the members are unnamed.Intrinsics'. */
public final class ObjectChecks extends Intrinsics {
    private ObjectChecks() {
    }
}
