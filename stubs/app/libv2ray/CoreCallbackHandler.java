// Stand-in for the native Xray core library libv2ray (a gomobile AAR that can't be had here):
// the callbacks the core makes into the app. Only the members the app implements.
package libv2ray;

public interface CoreCallbackHandler {
    /** Called once the core has started its loop. */
    long startup();

    /** Called when the core's loop has stopped. */
    long shutdown();

    /** Status and log lines from the core; code 0 is information, other codes are failures. */
    long onEmitStatus(long code, String message);
}
