package unnamed;

/** Flag that can be set only while cleared; setting it wakes all threads waiting on this object. */
public final class SingleUseLatch {
    public boolean signaled;

    public synchronized boolean tryAcquire() {
        if (signaled) {
            return false;
        }
        signaled = true;
        notifyAll();
        return true;
    }

    public synchronized void release() {
        signaled = false;
    }
}
