/*
 * Serializable snapshot of authentication state: access token, remaining days, expiry, trial and
 * registration flags, a connection URI, an optional email and provider, and an update time. The
 * first constructor serves the generated serializer and checks a mask of which fields were
 * present, filling defaults for the optional ones. The second sets every field directly. Equality,
 * hashing and toString cover all nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 1)
public final class CachedAuthState {
     public static final CachedAuthStateCompanion Companion = new CachedAuthStateCompanion();
     public final String accessToken;
     /**
      * Nullable, so a missing day count stays distinct from zero.
      */
     public final Integer daysRemaining;
     public final String expiresAt;
     public final boolean isTrial;
     public final boolean isRegistered;
     public final String vlessUri;
     public final String userEmail;
     public final String authProvider;
     public final long lastUpdated;

     /**
      * seen has one bit per field present in the input. Bits 0 to 5 cover the six leading fields,
      * 0x40 covers userEmail, 0x80 authProvider and 0x100 lastUpdated. For example, seen 0x7f
      * keeps the email while authProvider becomes null and lastUpdated becomes the current time.
      */
     public CachedAuthState(int seen, String accessToken, Integer daysRemaining, String expiresAt, boolean isTrial, boolean isRegistered, String vlessUri, String userEmail, String authProvider, long lastUpdated) {
          // The first six fields are required.
          if (63 != (seen & 0x3f)) {
               // The call always throws MissingFieldException for the absent required fields. The
               // throw null that follows only ends this path, so the final fields need no
               // assignment here.
               PluginExceptionsKt.throwMissingFieldException(seen, 63, CachedAuthStateSerializer.INSTANCE.getDescriptor());
               throw null;
          }
          this.accessToken = accessToken;
          this.daysRemaining = daysRemaining;
          this.expiresAt = expiresAt;
          this.isTrial = isTrial;
          this.isRegistered = isRegistered;
          this.vlessUri = vlessUri;
          // An absent email or provider becomes null, whatever argument was passed for it.
          if ((seen & 0x40) == 0) {
               this.userEmail = null;
          } else {
               this.userEmail = userEmail;
          }
          if ((seen & 0x80) == 0) {
               this.authProvider = null;
          } else {
               this.authProvider = authProvider;
          }
          // A missing lastUpdated defaults to the current epoch milliseconds. Two decodes of the
          // same input can therefore differ in lastUpdated and compare unequal.
          if ((seen & 0x100) == 0) {
               this.lastUpdated = System.currentTimeMillis();
               return;
          }
          this.lastUpdated = lastUpdated;
     }

     /**
      * No presence checks here; every value is stored exactly as passed.
      */
     public CachedAuthState(String accessToken, Integer daysRemaining, String expiresAt, boolean isTrial, boolean isRegistered, String vlessUri, String userEmail, String authProvider, long lastUpdated) {
          this.accessToken = accessToken;
          this.daysRemaining = daysRemaining;
          this.expiresAt = expiresAt;
          this.isTrial = isTrial;
          this.isRegistered = isRegistered;
          this.vlessUri = vlessUri;
          this.userEmail = userEmail;
          this.authProvider = authProvider;
          this.lastUpdated = lastUpdated;
     }

     @Override
     public final String toString() {
          StringBuilder builder = new StringBuilder("CachedAuthState(accessToken=");
          builder.append(this.accessToken);
          builder.append(", daysRemaining=");
          builder.append(this.daysRemaining);
          builder.append(", expiresAt=");
          builder.append(this.expiresAt);
          builder.append(", isTrial=");
          builder.append(this.isTrial);
          builder.append(", isRegistered=");
          builder.append(this.isRegistered);
          builder.append(", vlessUri=");
          builder.append(this.vlessUri);
          builder.append(", userEmail=");
          ComposableLayoutHelper.appendParts(builder, this.userEmail, ", authProvider=", this.authProvider, ", lastUpdated=");
          return builder.append(this.lastUpdated).append(")").toString();
     }

     @Override
     public final int hashCode() {
          // Each nullable field adds 0 when null. Fields are folded with multiplier 31 in
          // declaration order, and Long.hashCode of lastUpdated is added last.
          String accessToken = this.accessToken;
          int result = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
          Integer daysRemaining = this.daysRemaining;
          result = (result + (daysRemaining == null ? 0 : daysRemaining.hashCode())) * 31;
          String expiresAt = this.expiresAt;
          result = SecurityUtils.hashMixFlag(
               SecurityUtils.hashMixFlag((result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31, 31, this.isTrial),
               31, this.isRegistered);
          String vlessUri = this.vlessUri;
          result = (result + (vlessUri == null ? 0 : vlessUri.hashCode())) * 31;
          String userEmail = this.userEmail;
          result = (result + (userEmail == null ? 0 : userEmail.hashCode())) * 31;
          String authProvider = this.authProvider;
          result = (result + (authProvider == null ? 0 : authProvider.hashCode())) * 31;
          return Long.hashCode(this.lastUpdated) + result;
     }

     @Override
     public final boolean equals(Object other) {
          // All nine fields must match, lastUpdated included, so two states that differ only in
          // update time are not equal.
          if (this != other) {
               if (!(other instanceof CachedAuthState)) {
                    return false;
               }

               CachedAuthState state = (CachedAuthState)other;
               if (!Intrinsics.areEqual(this.accessToken, state.accessToken)) {
                    return false;
               }

               if (!Intrinsics.areEqual(this.daysRemaining, state.daysRemaining)) {
                    return false;
               }

               if (!Intrinsics.areEqual(this.expiresAt, state.expiresAt)) {
                    return false;
               }

               if (this.isTrial != state.isTrial) {
                    return false;
               }

               if (this.isRegistered != state.isRegistered) {
                    return false;
               }

               if (!Intrinsics.areEqual(this.vlessUri, state.vlessUri)) {
                    return false;
               }

               if (!Intrinsics.areEqual(this.userEmail, state.userEmail)) {
                    return false;
               }

               if (!Intrinsics.areEqual(this.authProvider, state.authProvider)) {
                    return false;
               }

               if (this.lastUpdated != state.lastUpdated) {
                    return false;
               }
          }

          return true;
     }
}
