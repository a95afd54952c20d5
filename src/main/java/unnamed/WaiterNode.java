package unnamed;

public final class WaiterNode {
    /**
     * Shared marker node. The int constructor does not record any thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Stores the creating thread (Guava's AbstractFuture writes it through its private atomic helper).
        this.thread = Thread.currentThread();
    }

    public WaiterNode(int i) {
    }
}
