package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * Client connection contract: connect, disconnect, state queries, features and remote service
 * access.
 */
public interface va {
    Set a();

    void connect(si connectionProgressReportCallbacks);

    void disconnect();

    void disconnect(String message);

    Feature[] getAvailableFeatures();

    String getEndpointPackageName();

    String getLastDisconnectMessage();

    int getMinApkVersion();

    void getRemoteService(rv0 callbacks, Set scopes);

    boolean isConnected();

    boolean isConnecting();

    void onUserSignOut(ti callback);

    boolean requiresGooglePlayServices();

    boolean requiresSignIn();
}
