package unnamed;

/** The same outlined helpers as ComposeHelpers under a short name: u is showToast. */
public final class b00 extends ComposeHelpers {
    private b00() {
    }

    public static void u(android.content.Context context, String label, int resId) {
        showToast(context, label, resId);
    }
}
