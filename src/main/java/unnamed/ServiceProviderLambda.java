package unnamed;
import kotlin.jvm.functions.Function0;

import android.net.NetworkRequest;

import com.tordalix.app.service.V2RayService;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

/**
 * caseIndex selects which value invoke builds. Each case is an independent factory.
 */
public final class ServiceProviderLambda implements Function0 {
    public final int caseIndex;

    /**
     * The argument is ignored. This constructor always selects case 11, the kotlin.Unit
     * descriptor.
     */
    public ServiceProviderLambda(LazyDescriptorSerializer lazyDescriptorSerializer) {
        this.caseIndex = 11;
    }

    public ServiceProviderLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.caseIndex;
            // Cases that break without assigning obj, such as 2 and 10, return Unit.
            Object obj = Unit.INSTANCE;
            switch (i) {
                case 0:
                    SSLContext instance = SSLContext.getInstance("TLS");
                    // Null key and trust managers make the platform use its defaults. A fresh
                    // SecureRandom seeds the context.
                    instance.init(null, null, new SecureRandom());
                    obj = instance.getSocketFactory();
                    break;
                case 1:
                    ConnectionResult2[] values = ConnectionResult2.values();
                    Intrinsics.checkNotNullParameter(values, "values");
                    return new lh0(values);
                case 2:
                    break;
                case 3:
                    return new NullableSerializer(new dd(StringSerializer.INSTANCE));
                case 4:
                    obj = DeferredSerialSource.value;
                    break;
                case 5:
                    obj = DeferredElementSource.value;
                    break;
                case 6:
                    obj = DeferredValueSource.value;
                    break;
                case 7:
                    obj = DeferredEntrySource.value;
                    break;
                case 8:
                    obj = DeferredItemSource.value;
                    break;
                case 9:
                    ae2 stateFlow = AppLifecycleTracker.state;
                    // Only a VISIBLE state changes. The pending hide job is cancelled first, then
                    // the state becomes PAUSED, and any other state is left as is.
                    if (((StateData) stateFlow.getValue()).visibility == VisibilityState.VISIBLE) {
                        Job2 job2 = AppLifecycleTracker.hideJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        StateData stateData = (StateData) stateFlow.getValue();
                        stateFlow.h(null, StateData.copy$default(stateData, VisibilityState.PAUSED, 1.0f, 1));
                        obj = Unit.INSTANCE;
                    }
                    break;
                case 10:
                    AppLifecycleTracker.lifecycleObserver.startListening();
                    break;
                case 11:
                    // This builds the kotlin.Unit descriptor with no type parameters. Its checks
                    // reject a blank serial name and the CHARSET_A kind.
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    ModeConstants kind = ModeConstants.CHARSET_D;
                    if (!StringChecks.isBlank("kotlin.Unit")) {
                        if (!kind.equals(ModeConstants.CHARSET_A)) {
                            ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("kotlin.Unit");
                            return new SerialDescriptorImpl("kotlin.Unit", kind, classDescriptorBuilder.elements.size(), ByteArrayUtils.asList(typeParameters), classDescriptorBuilder);
                        }
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                case 12:
                    return new dd(tn1.a);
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
                case 23:
                    return new dd(ConfigSerializer.INSTANCE);
                case 24:
                    int serviceState = V2RayService.serviceState;
                    // Requests networks with NET_CAPABILITY_INTERNET (12) and
                    // NET_CAPABILITY_NOT_RESTRICTED (13).
                    return new NetworkRequest.Builder().addCapability(12).addCapability(13).build();
                case 25:
                    return new NullableSerializer(new dd(StringSerializer.INSTANCE));
                // Case 26 and any other index fall here.
                default:
                    return new NullableSerializer(new dd(StringSerializer.INSTANCE));
            }
            return obj;
        } catch (Throwable th) {
            // Any Throwable, including the checked exceptions from SSLContext, is rethrown
            // unchanged instead of being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
