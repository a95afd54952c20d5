package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of a profile fetch (ProfileStore.fetchProfile): Success with the profile, ErrorMessage,
 * BlockedState or UnauthorizedResult.
 */
public abstract class AuthOutcome {
    public static final class Success extends AuthOutcome {

        public final UserProfile profile;

        /**
         * The profile is kept in a final field and never replaced.
         */
        public Success(UserProfile userProfile) {
            super();
            Intrinsics.checkNotNullParameter(userProfile, "profile");
            this.profile = userProfile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success other = (Success) obj;
            if (!Intrinsics.areEqual(this.profile, other.profile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.profile.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(profile=" + this.profile + ")";
        }
    }
}
