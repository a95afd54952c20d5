// Stand-in for the native Xray core library libv2ray (a gomobile AAR that can't be had here):
// the library's entry points the app calls.
package libv2ray;

public final class Libv2ray {
    private Libv2ray() {
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }

    public static String checkVersionX() {
        return "libv2ray stand-in (SOCKS/HTTP relay, no Xray core)";
    }
}
