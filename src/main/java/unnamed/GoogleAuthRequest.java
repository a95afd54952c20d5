package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Body of POST /api/auth/google: the account chooser's ID token and the device. */
public final class GoogleAuthRequest {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String idToken;
    public final String deviceId;

    /** The serializer's form: id_token (bit 1) is required, device_id (bit 2) may be missing. */
    public GoogleAuthRequest(int seen, String idToken, String deviceId) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GoogleAuthRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.idToken = idToken;
        this.deviceId = (seen & 2) != 0 ? deviceId : null;
    }

    public GoogleAuthRequest(String idToken, String deviceId) {
        this.idToken = idToken;
        this.deviceId = deviceId;
    }
}
