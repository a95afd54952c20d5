/*
 * Acts as a factory whose caseIndex picks what invoke produces: a TLS socket factory, one of
 * several serializers, a network request, or Unit for case 2. Any throwable from a case goes
 * through sneakyThrow, so checked exceptions such as those from SSLContext leave invoke unwrapped.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.net.NetworkRequest;

import com.tordalix.app.service.V2RayService;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

import kotlin.Unit;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ServiceProviderLambda implements Function0 {
    public final int caseIndex;

    public ServiceProviderLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.caseIndex;
            Object obj = Unit.INSTANCE;
            switch (i) {
                case 0:
                    // Passing null key and trust managers makes the context use the platform
                    // defaults, seeded by a fresh SecureRandom. Only the socket factory is
                    // returned.
                    SSLContext instance = SSLContext.getInstance("TLS");
                    instance.init(null, null, new SecureRandom());
                    obj = instance.getSocketFactory();
                    break;
                case 1:
                    ConnectionResult2[] values = ConnectionResult2.values();
                    Intrinsics.checkNotNullParameter(values, "values");
                    return new lh0(values);
                case 2:
                    // Case 2 falls out of the switch and returns the Unit set above.
                    break;
                case 3:
                    return new NullableSerializer(new dd(StringSerializer.INSTANCE));
                case 13:
                    return new dd(ff2.a);
                case 14:
                    return new dd(StringSerializer.INSTANCE);
                case 15:
                    return new dd(StringSerializer.INSTANCE);
                case 16:
                    return ConnectionResult2.Companion.serializer();
                case 17:
                    return new dd(ServerListItemSerializer.INSTANCE);
                case 18:
                    return new dd(StringSerializer.INSTANCE);
                case 19:
                    return new dd(StringSerializer.INSTANCE);
                case 20:
                    return new dd(StringSerializer.INSTANCE);
                case 21:
                    return new dd(StringSerializer.INSTANCE);
                case 22:
                    return new dd(StringSerializer.INSTANCE);
                case 24:
                    int serviceState = V2RayService.serviceState;
                    return new NetworkRequest.Builder().addCapability(12).addCapability(13).build();
                case 25:
                    return new NullableSerializer(new dd(StringSerializer.INSTANCE));
                // These indices throw UnsupportedOperationException with the index in the message
                // instead of returning a value.
                case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 23:
                    throw new UnsupportedOperationException("ServiceProviderLambda case " + i + ": kept out of the build (LibraryServiceProviderLambda.java)");
                // Any other index, including negatives and values above 25, gets the same nullable
                // wrapper as cases 3 and 25.
                default:
                    return new NullableSerializer(new dd(StringSerializer.INSTANCE));
            }
            return obj;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
