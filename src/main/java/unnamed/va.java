/*
 * Declares the contract of a Play services client connection: connect with progress callbacks,
 * disconnect with or without a message, report available features, endpoint package and minimum
 * version, fetch the remote service for given scopes, report connection state and sign-in
 * requirements, and handle sign-out.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface va {
    Set a();

    void connect(BaseGmsClient.ConnectionProgressReportCallbacks connectionProgressReportCallbacks);

    void disconnect();

    void disconnect(String message);

    Feature[] getAvailableFeatures();

    String getEndpointPackageName();

    String getLastDisconnectMessage();

    int getMinApkVersion();

    void getRemoteService(IAccountAccessor callbacks, Set scopes);

    boolean isConnected();

    boolean isConnecting();

    void onUserSignOut(BaseGmsClient.SignOutCallbacks callback);

    boolean requiresGooglePlayServices();

    boolean requiresSignIn();
}
