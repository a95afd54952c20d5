package unnamed;

/** Outlined enum switch mapping of SecurityUtils.failOnState: the state code is its ordinal. */
public final class StateOrdinals {
    private StateOrdinals() {
    }

    public static int ordinal(int state) {
        return state;
    }
}
