/*
 * Builds API client objects for several client kinds, choosing by the clientType fixed at
 * construction. Kinds 0, 3, 6 and 7 get a client from buildClient and kinds 2, 4 and 5 from
 * buildApiClient, while kinds with no case of their own defer to the ClientBuilder superclass.
 * Each branch casts the untyped options object, and sometimes the listeners, to the types that
 * kind expects, so a mismatched argument fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class ClientFactory extends ClientBuilder {
    public final int clientType;

    public ClientFactory(int i) {
        this.clientType = i;
    }

    @Override
    public ApiClientBase buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener) {
        switch (this.clientType) {
            case 0:
                SignInConfig signInConfig = (SignInConfig) obj;
                // Throws NullPointerException if clientConfig is null, before its sessionId is
                // read.
                clientConfig.getClass();
                Integer sessionId = (Integer) clientConfig.sessionId;
                // The bundle carries the sign-in request options: no requested account, no offline
                // access or ID token, no server client ID, hosted domain or log session ID, no
                // forced refresh-token code and no waiting for a token refresh, with prompt mode
                // turned on for auth codes.
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                // The session ID entry is written only when the config holds one, so a null
                // sessionId leaves the key absent rather than set to a default.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInApiClient(context, looper, clientConfig, bundle, connectionListener, connectionFailedListener);
            case 1:
                obj.getClass();
                throw new ClassCastException();
            case 2:
            case 4:
            case 5:
            // Kinds 2, 4 and 5 fall through here along with any unknown kind; those three are
            // built by buildApiClient instead.
            default:
                return super.buildClient(context, looper, clientConfig, obj, connectionListener, connectionFailedListener);
            case 3:
                // Both listeners must already be ApiCallbackHolder instances; any other listener
                // type fails the cast here.
                return new AuthApiClient(context, looper, clientConfig, (AuthOptions) obj, (ApiCallbackHolder) connectionListener, (ApiCallbackHolder) connectionFailedListener);
            case 6:
                return new GoogleSignInApiClient(context, looper, clientConfig, (GoogleSignInOptions) obj, (ApiCallbackHolder) connectionListener, (ApiCallbackHolder) connectionFailedListener);
            case 7:
                // The cast result is unused, but it still rejects an options object of the wrong
                // type before the client is built.
                ApiArgs apiArgs = (ApiArgs) obj;
                return new ServiceClient(context, looper, 148, clientConfig, connectionListener, connectionFailedListener, 0);
        }
    }

    @Override
    public ApiClientBase buildApiClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ApiCallbackHolder connected, ApiCallbackHolder failed) {
        switch (this.clientType) {
            case 2:
                return new ConfiguredApiClient(context, looper, clientConfig, (ClientArgs) obj, connected, failed);
            case 4:
                // As in buildClient, the unused casts for kinds 4 and 5 still check the options
                // type.
                ConfigArgs configArgs = (ConfigArgs) obj;
                return new ConfigClient(context, looper, clientConfig, connected, failed);
            case 5:
                ModeArgs modeArgs = (ModeArgs) obj;
                return new ModeClient(context, looper, clientConfig, connected, failed);
            // Any kind without a case here, including the kinds buildClient handles, defers to the
            // superclass.
            default:
                return super.buildApiClient(context, looper, clientConfig, obj, connected, failed);
        }
    }
}
