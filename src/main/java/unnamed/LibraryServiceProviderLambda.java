package unnamed;

import kotlin.Unit;

/**
 * Cases 4 to 12 and 23 of ServiceProviderLambda as the first commit held them (the class builds with
 * its other cases; nothing in the tree asks for these): lazy values of serializers and deferred
 * sources that stand nowhere in the tree (DeferredSerialSource ... DeferredItemSource, tn1,
 * ConfigSerializer), the kotlin.Unit descriptor (built through internals, ClassDescriptorBuilder and
 * SerialDescriptorImpl; DescriptorInitializer kind 11 gives the same descriptor from the library),
 * and two steps of an older in-app notification state (StateData, VisibilityState.PAUSED, Job2,
 * lifecycleObserver) that AppLifecycleTracker now does itself. This file stays out of the build (README).
 */
public final class LibraryServiceProviderLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;

    /**
     * The argument is ignored. This constructor always selects case 11, the kotlin.Unit
     * descriptor.
     */
    public LibraryServiceProviderLambda(LazyDescriptorSerializer lazyDescriptorSerializer) {
        this.caseIndex = 11;
    }

    public LibraryServiceProviderLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = Unit.INSTANCE;
        switch (i) {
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
                case 23:
                    return new dd(ConfigSerializer.INSTANCE);
            default:
                throw new UnsupportedOperationException("case " + i);
        }
        return obj;
    }
}
