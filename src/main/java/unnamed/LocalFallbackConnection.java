/*
 * Connection callback for the ui client; on failure it may switch to the client's local fallback,
 * otherwise it reports the result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class LocalFallbackConnection extends n23 {
    public final ui client;

    public LocalFallbackConnection(ui client, int i, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
    }

    @Override
    public final void a(ConnectionResult connectionResult) {
        ui apiClient = this.client;
        // If fallback is enabled and zzo agrees, zzk receives 16 and the failure is not reported;
        // otherwise zzc and then onConnectionFailed see it.
        if (apiClient.enableLocalFallback() && ui.zzo(apiClient)) {
            ui.zzk(apiClient, 16);
        } else {
            apiClient.zzc.a(connectionResult);
            apiClient.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final boolean b() {
        // Reports ConnectionResult.s to zzc and returns true.
        this.client.zzc.a(ConnectionResult.s);
        return true;
    }
}
