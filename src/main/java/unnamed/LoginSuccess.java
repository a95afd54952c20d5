/*
 * Value object for a successful login: an auth token plus five optional strings (vlessUri, user
 * name, email, subscription status and expiration date), compared, hashed and printed over all six
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only authToken goes through Intrinsics.checkNotNullParameter. The other five fields may be null.
 */
public final class LoginSuccess extends AuthResult {
    public final String authToken;
    public final String expirationDate;
    public final String subscriptionStatus;
    public final String userEmail;
    public final String userName;
    public final String vlessUri;

    /**
     * Parameter order differs from field declaration order: callers pass the token, then vlessUri,
     * name, email, status and expiry.
     */
    public LoginSuccess(String authToken, String vlessUri, String userName, String userEmail, String subscriptionStatus, String expirationDate) {
        super();
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        this.vlessUri = vlessUri;
        this.userName = userName;
        this.userEmail = userEmail;
        this.subscriptionStatus = subscriptionStatus;
        this.expirationDate = expirationDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSuccess)) {
            return false;
        }
        LoginSuccess success = (LoginSuccess) other;
        // Intrinsics.areEqual treats two nulls as equal, so absent optional fields match each
        // other.
        return Intrinsics.areEqual(this.authToken, success.authToken)
                && Intrinsics.areEqual(this.vlessUri, success.vlessUri)
                && Intrinsics.areEqual(this.userName, success.userName)
                && Intrinsics.areEqual(this.userEmail, success.userEmail)
                && Intrinsics.areEqual(this.subscriptionStatus, success.subscriptionStatus)
                && Intrinsics.areEqual(this.expirationDate, success.expirationDate);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in constructor order, with null counted as 0; when all five
        // optional fields are null, the result is authToken.hashCode() times 31 to the fifth
        // power.
        int hash = this.authToken.hashCode() * 31;
        String vlessUri = this.vlessUri;
        int hashWithUri = (hash + (vlessUri == null ? 0 : vlessUri.hashCode())) * 31;
        String userName = this.userName;
        int hashWithName = (hashWithUri + (userName == null ? 0 : userName.hashCode())) * 31;
        String userEmail = this.userEmail;
        int hashWithEmail = (hashWithName + (userEmail == null ? 0 : userEmail.hashCode())) * 31;
        String subscriptionStatus = this.subscriptionStatus;
        int hashWithStatus = (hashWithEmail + (subscriptionStatus == null ? 0 : subscriptionStatus.hashCode())) * 31;
        String expirationDate = this.expirationDate;
        return hashWithStatus + (expirationDate != null ? expirationDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form Success(authToken=..., vlessUri=..., userName=..., userEmail=...,
        // subscriptionStatus=..., expirationDate=...), with the token text included; null fields
        // that are appended directly print as null.
        StringBuilder sb = SecurityUtils.concatStrings("Success(authToken=",  this.authToken,  ", vlessUri=",  this.vlessUri,  ", userName=");
        ComposableLayoutHelper.appendParts(sb,  this.userName,  ", userEmail=",  this.userEmail,  ", subscriptionStatus="); sb.append(this.subscriptionStatus); sb.append(", expirationDate="); sb.append(this.expirationDate); sb.append(")");return sb.toString();
    }
}
