/*
 * Exposes a single static SharedRegistry created when the class loads.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedRegistry INSTANCE_HOLDER = new SharedRegistry();
}
