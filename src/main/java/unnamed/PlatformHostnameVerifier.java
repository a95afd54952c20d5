/*
 * Hostname checks pass straight to the platform's default verifier, and its answer is returned
 * unchanged.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks the hostname with the platform's default verifier.
public final class PlatformHostnameVerifier implements HostnameVerifier {
    /**
     * Read once at class load, so later changes to the default go unseen.
     */
    private static final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return platformVerifier.verify(hostname, session);
    }
}
