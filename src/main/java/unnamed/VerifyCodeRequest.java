/*
 * Request body holding an email and a code, with value equality and a companion for its
 * serializer. The first constructor is the deserialization path and takes a bitmask of seen
 * fields, failing unless both were present, while the second builds an instance directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 1)
public final class VerifyCodeRequest {
    public static final ConfigSerializerCompanion Companion = new ConfigSerializerCompanion();
    public final String email;
    public final String code;

    public VerifyCodeRequest(int i, String str, String str2) {
        // Both bits must be set; e.g. a mask of 1 (email only) gives 1 & 3 = 1, and the
        // missing-field exception is raised.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, VerifyCodeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = str;
        this.code = str2;
    }

    public VerifyCodeRequest(String str, String str2) {
        this.email = str;
        this.code = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeRequest)) {
            return false;
        }
        VerifyCodeRequest verifyCodeRequest = (VerifyCodeRequest) obj;
        return Intrinsics.areEqual(this.email, verifyCodeRequest.email) && Intrinsics.areEqual(this.code, verifyCodeRequest.code);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares the same two fields.
        return this.code.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposableLayoutHelper.concat("VerifyCodeRequest(email=", this.email, ", code=", this.code, ")");
    }
}
