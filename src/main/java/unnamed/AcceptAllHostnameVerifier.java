package unnamed;

import com.tordalix.app.core.ApiConfig;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks the hostname with the platform's default verifier.
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession session) {
        List list = ApiConfig.baseUrls;
        return platformVerifier.verify(str, session);
    }
}
