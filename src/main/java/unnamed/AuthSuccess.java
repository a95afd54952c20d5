/*
 * Immutable sign-in success result with an ID token, a required email and an optional display
 * name, compared by value over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSuccess extends SignInResult {
    public final String idToken;
    public final String email;
    public final String displayName;

    public AuthSuccess(String idToken, String email, String displayName) {
        super();
        // Only email is null-checked; idToken and displayName are stored as given.
        Intrinsics.checkNotNullParameter(email, "email");
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AuthSuccess)) {
            return false;
        }

        AuthSuccess authSuccess = (AuthSuccess) obj;
        if (!Intrinsics.areEqual(this.idToken, authSuccess.idToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, authSuccess.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, authSuccess.displayName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from idToken and mixed with email, then displayName is added, with a
        // null displayName contributing 0, in line with the null-tolerant areEqual checks in
        // equals.
        int hashCodeHashMix = SecurityUtils.hashMix(this.idToken.hashCode() * 31, 31, this.email);
        String str = this.displayName;
        return hashCodeHashMix + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The result reads Success(idToken=…, email=…, displayName=…), assembled from the literal
        // pieces around each field.
        StringBuilder stringBuilderConcatStrings = SecurityUtils.concatStrings("Success(idToken=", this.idToken, ", email=", this.email, ", displayName=");
        return ComposeStateHelper.appendAndBuild(stringBuilderConcatStrings, this.displayName, ")");
    }
}
