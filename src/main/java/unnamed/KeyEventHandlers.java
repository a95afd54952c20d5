package unnamed;

/**
 * The common key mapping (CodecKeyHandler mode 1) that the platform mapping (the default mode)
 * falls back to when no Alt/Ctrl/Shift table matched; value holds it.
 */
public final class KeyEventHandlers {
    public static final KeyEventHandlers keyHandlers = new KeyEventHandlers(new CodecKeyHandler(1));

    public final Object value;

    private KeyEventHandlers(Object value) {
        this.value = value;
    }
}
