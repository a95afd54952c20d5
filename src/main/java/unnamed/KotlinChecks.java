package unnamed;

/** Stands for kotlin.jvm.internal.Intrinsics / kotlin.ResultKt under another name (members in Intrinsics). */
public final class KotlinChecks extends Intrinsics {
    private KotlinChecks() {
    }
}
