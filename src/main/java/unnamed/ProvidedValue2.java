package unnamed;

/** A duration-based spec giving the value and velocity at a play time (NetworkMonitor's keyframe role). */
public interface ProvidedValue2 {
    Trigger getVelocity(long playTimeNanos, Trigger initialValue, Trigger targetValue, Trigger initialVelocity);

    Trigger interpolate(long playTimeNanos, Trigger initialValue, Trigger targetValue, Trigger initialVelocity);
}
