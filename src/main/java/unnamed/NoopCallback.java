package unnamed;

public final class NoopCallback implements AnimationSpecBase {
}
