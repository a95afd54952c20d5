/*
 * Holds the data of a successful payment result: an ID, a payment URL, an expiry string and an
 * optional provider. Construction rejects a null URL or expiry, while provider may be null.
 * Equality compares all four fields, hashCode combines them through SecurityUtils.hashMix, and
 * toString prints them in a Success(...) form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccess extends PaymentResult {

    public final int paymentId;
    public final String paymentUrl;
    public final String expiresAt;
    public final String provider;

    public PaymentSuccess(int paymentId, String paymentUrl, String expiresAt, String provider) {
        super();
        // Kotlin null checks throw at once for a null paymentUrl or expiresAt; provider has no
        // check.
        Intrinsics.checkNotNullParameter(paymentUrl, "paymentUrl");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.paymentId = paymentId;
        this.paymentUrl = paymentUrl;
        this.expiresAt = expiresAt;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSuccess)) {
            return false;
        }
        PaymentSuccess paymentSuccess = (PaymentSuccess) obj;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // lets a null provider match only another null provider.
        if (this.paymentId != paymentSuccess.paymentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentUrl, paymentSuccess.paymentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, paymentSuccess.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, paymentSuccess.provider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // paymentId's hash times 31 is folded with paymentUrl and then expiresAt; provider is
        // added last and counts as 0 when null, so a missing provider still hashes.
        int hashMix = SecurityUtils.hashMix(SecurityUtils.hashMix(Integer.hashCode(this.paymentId) * 31, 31, this.paymentUrl), 31, this.expiresAt);
        String str = this.provider;
        return hashMix + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Success(paymentId=" + this.paymentId + ", paymentUrl=" + this.paymentUrl + ", expiresAt=" + this.expiresAt + ", provider=" + this.provider + ")";
    }
}
