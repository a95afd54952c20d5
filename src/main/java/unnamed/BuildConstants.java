package unnamed;

/** A constant whose read makes a class initializer run (ConfigDefaults). */
public final class BuildConstants {
    public static final int CONSTANT = 0;

    private BuildConstants() {
    }
}
