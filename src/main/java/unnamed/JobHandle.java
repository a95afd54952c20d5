package unnamed;

public interface JobHandle {
    qj1 job();

    boolean isActive();
}
