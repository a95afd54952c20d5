package unnamed;
import kotlinx.coroutines.Job;

public interface JobHandle {
    Job job();

    boolean isActive();
}
