/*
 * Holds the result of a Telegram sign-in check: a required status plus optional token, user, VPN
 * settings, expiry, country and error. The constructor takes a kotlinx.serialization presence mask
 * in which each bit says whether a field was read. A cleared bit leaves that field null, and a
 * missing status bit raises the plugin's missing-field exception with the serializer's descriptor.
 * equals, hashCode and toString cover all ten fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class TelegramAuthCheckResponse {
    public static final TelegramAuthCheckResponseCompanion Companion = new TelegramAuthCheckResponseCompanion();
    public final String accessToken;
    public final String countryCode;
    public final String countryName;
    public final String error;
    public final String expiresAt;
    public final String status;
    public final String tokenType;
    public final TelegramUser user;
    public final String vlessUri;
    public final Boolean vpnEnabled;

    /**
     * Used when deserializing. seen has one bit per field in parameter order: status 1,
     * accessToken 2, tokenType 4, user 8, vlessUri 16, vpnEnabled 0x20, expiresAt 0x40,
     * countryCode 0x80, countryName 0x100, error 0x200. For example, seen = 0x203 keeps status,
     * accessToken and error and leaves the other seven fields null.
     */
    public TelegramAuthCheckResponse(int seen, String status, String accessToken, String tokenType, TelegramUser user, String vlessUri, Boolean vpnEnabled, String expiresAt, String countryCode, String countryName, String error) {
        // Bit 0 of the mask marks the required "status" field
        if((seen & 1) == 0) {
            // Construction stops here: the exception compares seen with the required mask 1 and
            // names the field from the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TelegramAuthCheckResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.status = status;
        // Each optional field follows the same rule: a set bit takes the argument and a clear bit
        // stores null, whatever value was passed. With seen = 1 and a non-null accessToken
        // argument, accessToken is still null.
        if((seen & 2) == 0) {
            this.accessToken = null;
        }
        else {
            this.accessToken = accessToken;
        }

        if((seen & 4) == 0) {
            this.tokenType = null;
        }
        else {
            this.tokenType = tokenType;
        }

        if((seen & 8) == 0) {
            this.user = null;
        }
        else {
            this.user = user;
        }

        if((seen & 16) == 0) {
            this.vlessUri = null;
        }
        else {
            this.vlessUri = vlessUri;
        }

        if((seen & 0x20) == 0) {
            this.vpnEnabled = null;
        }
        else {
            this.vpnEnabled = vpnEnabled;
        }

        if((seen & 0x40) == 0) {
            this.expiresAt = null;
        }
        else {
            this.expiresAt = expiresAt;
        }

        if((seen & 0x80) == 0) {
            this.countryCode = null;
        }
        else {
            this.countryCode = countryCode;
        }

        if((seen & 0x100) == 0) {
            this.countryName = null;
        }
        else {
            this.countryName = countryName;
        }

        if((seen & 0x200) == 0) {
            this.error = null;
            return;
        }

        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut first, then a field-by-field comparison in declaration order with the
        // null-aware areEqual, returning false at the first difference.
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof TelegramAuthCheckResponse)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.status, ((TelegramAuthCheckResponse)obj).status)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.accessToken, ((TelegramAuthCheckResponse)obj).accessToken)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.tokenType, ((TelegramAuthCheckResponse)obj).tokenType)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.user, ((TelegramAuthCheckResponse)obj).user)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.vlessUri, ((TelegramAuthCheckResponse)obj).vlessUri)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.vpnEnabled, ((TelegramAuthCheckResponse)obj).vpnEnabled)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.expiresAt, ((TelegramAuthCheckResponse)obj).expiresAt)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.countryCode, ((TelegramAuthCheckResponse)obj).countryCode)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.countryName, ((TelegramAuthCheckResponse)obj).countryName)) {
            return false;
        }

        return !Intrinsics.areEqual(this.error, ((TelegramAuthCheckResponse)obj).error) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A base-31 fold in the same order as equals; a null field adds 0, so equal objects hash
        // alike. With only status set, the result is status.hashCode() times 31 to the ninth
        // power, wrapping on int overflow.
        int v0 = this.status.hashCode();
        int v2 = 0;
        int v1 = this.accessToken == null ? 0 : this.accessToken.hashCode();
        v0 = (v0 * 0x1F + v1) * 0x1F + (this.tokenType == null ? 0 : this.tokenType.hashCode());
        TelegramUser user = this.user;
        v0 = v0 * 0x1F + (user == null ? 0 : user.hashCode());
        String vlessUri = this.vlessUri;
        v0 = v0 * 0x1F + (vlessUri == null ? 0 : vlessUri.hashCode());
        Boolean vpnEnabled = this.vpnEnabled;
        v0 = v0 * 0x1F + (vpnEnabled == null ? 0 : vpnEnabled.hashCode());
        String expiresAt = this.expiresAt;
        v0 = v0 * 0x1F + (expiresAt == null ? 0 : expiresAt.hashCode());
        String countryCode = this.countryCode;
        v0 = v0 * 0x1F + (countryCode == null ? 0 : countryCode.hashCode());
        String countryName = this.countryName;
        v0 = v0 * 0x1F + (countryName == null ? 0 : countryName.hashCode());
        String error = this.error;
        if(error != null) {
            v2 = error.hashCode();
        }

        return v0 * 0x1F + v2;
    }

    @Override
    public final String toString() {
        // Writes every field, accessToken included, in declaration order; the values appended
        // directly here print a null field as "null".
        StringBuilder builder = SecurityUtils.concatStrings("TelegramAuthCheckResponse(status=", this.status, ", accessToken=", this.accessToken, ", tokenType=");
        builder.append(this.tokenType);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", vlessUri=");
        builder.append(this.vlessUri);
        builder.append(", vpnEnabled=");
        builder.append(this.vpnEnabled);
        builder.append(", expiresAt=");
        ComposableLayoutHelper.appendParts(builder, this.expiresAt, ", countryCode=", this.countryCode, ", countryName=");
        return builder.append(this.countryName).append(", error=").append(this.error).append(")").toString();
    }
}
