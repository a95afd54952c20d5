package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TrialStatusResponse with eight nullable fields. Indices 0 to 7 follow the
 * descriptor order, and a, b and c must all use the same numbering.
 */
public final class TrialStatusResponseSerializer implements vr0 {
    public static final TrialStatusResponseSerializer INSTANCE;
    private static final e72 descriptor;

    static {
        TrialStatusResponseSerializer trialStatusResponseSerializer = new TrialStatusResponseSerializer();
        INSTANCE = trialStatusResponseSerializer;
        // The 8 here must equal the number of names added below. The names are the JSON keys, so
        // editing one breaks matching with the server's payload.
        yr1 generatedSerialDescriptor = new yr1("com.tordalix.app.data.auth.TrialStatusResponse", trialStatusResponseSerializer, 8);
        generatedSerialDescriptor.k("is_trial", true);
        generatedSerialDescriptor.k("device_id", true);
        generatedSerialDescriptor.k("expires_at", true);
        generatedSerialDescriptor.k("days_remaining", true);
        generatedSerialDescriptor.k("vpn_enabled", true);
        generatedSerialDescriptor.k("is_expired", true);
        generatedSerialDescriptor.k("registration_required", true);
        generatedSerialDescriptor.k("unlimited", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final void a(le2 encoder, Object obj) {
        TrialStatusResponse value = (TrialStatusResponse) obj;
        Boolean unlimited = value.unlimited;
        Boolean registrationRequired = value.registrationRequired;
        Boolean isExpired = value.isExpired;
        Boolean vpnEnabled = value.vpnEnabled;
        Integer daysRemaining = value.daysRemaining;
        String expiresAt = value.expiresAt;
        String deviceId = value.deviceId;
        Boolean isTrial = value.isTrial;
        e72 descriptor2 = descriptor;
        le2 compositeEncoder = encoder.a(descriptor2);
        // Null fields are only written when defaults are to be encoded.
        if (compositeEncoder.x(descriptor2) || isTrial != null) {
            compositeEncoder.q(descriptor2, 0, vj.a, isTrial);
        }
        if (compositeEncoder.x(descriptor2) || deviceId != null) {
            compositeEncoder.q(descriptor2, 1, pe2.a, deviceId);
        }
        if (compositeEncoder.x(descriptor2) || expiresAt != null) {
            compositeEncoder.q(descriptor2, 2, pe2.a, expiresAt);
        }
        if (compositeEncoder.x(descriptor2) || daysRemaining != null) {
            compositeEncoder.q(descriptor2, 3, vy0.a, daysRemaining);
        }
        if (compositeEncoder.x(descriptor2) || vpnEnabled != null) {
            compositeEncoder.q(descriptor2, 4, vj.a, vpnEnabled);
        }
        if (compositeEncoder.x(descriptor2) || isExpired != null) {
            compositeEncoder.q(descriptor2, 5, vj.a, isExpired);
        }
        if (compositeEncoder.x(descriptor2) || registrationRequired != null) {
            compositeEncoder.q(descriptor2, 6, vj.a, registrationRequired);
        }
        if (compositeEncoder.x(descriptor2) || unlimited != null) {
            compositeEncoder.q(descriptor2, 7, vj.a, unlimited);
        }
        compositeEncoder.w(descriptor2);
    }

    @Override
    public final h21[] b() {
        vj booleanSerializer = vj.a;
        h21 nullableBooleanSerializer = y20.l(booleanSerializer);
        pe2 stringSerializer = pe2.a;
        // Order must match indices 0 to 7: Boolean, String, String, Integer, then four Booleans.
        return new h21[]{nullableBooleanSerializer, y20.l(stringSerializer), y20.l(stringSerializer), y20.l(vy0.a), y20.l(booleanSerializer), y20.l(booleanSerializer), y20.l(booleanSerializer), y20.l(booleanSerializer)};
    }

    @Override
    public final Object c(b50 decoder) {
        e72 descriptor2 = descriptor;
        bw compositeDecoder = decoder.q(descriptor2);
        // Bit n is set once element n has been read.
        int seenElements = 0;
        Boolean isTrial = null;
        String deviceId = null;
        String expiresAt = null;
        Integer daysRemaining = null;
        Boolean vpnEnabled = null;
        Boolean isExpired = null;
        Boolean registrationRequired = null;
        Boolean unlimited = null;
        boolean reading = true;
        // Keys may arrive in any order. The loop stops only when the decoder returns -1.
        while (reading) {
            int index = compositeDecoder.e(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    isTrial = (Boolean) compositeDecoder.u(descriptor2, 0, vj.a, isTrial);
                    seenElements |= 1;
                    continue;
                case 1:
                    deviceId = (String) compositeDecoder.u(descriptor2, 1, pe2.a, deviceId);
                    seenElements |= 2;
                    continue;
                case 2:
                    expiresAt = (String) compositeDecoder.u(descriptor2, 2, pe2.a, expiresAt);
                    seenElements |= 4;
                    continue;
                case 3:
                    daysRemaining = (Integer) compositeDecoder.u(descriptor2, 3, vy0.a, daysRemaining);
                    seenElements |= 8;
                    continue;
                case 4:
                    vpnEnabled = (Boolean) compositeDecoder.u(descriptor2, 4, vj.a, vpnEnabled);
                    seenElements |= 16;
                    continue;
                case 5:
                    isExpired = (Boolean) compositeDecoder.u(descriptor2, 5, vj.a, isExpired);
                    seenElements |= 32;
                    continue;
                case 6:
                    registrationRequired = (Boolean) compositeDecoder.u(descriptor2, 6, vj.a, registrationRequired);
                    seenElements |= 64;
                    continue;
                case 7:
                    unlimited = (Boolean) compositeDecoder.u(descriptor2, 7, vj.a, unlimited);
                    seenElements |= 128;
                    continue;
                default:
                    // Any index other than -1 to 7 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // Called only after the loop, once every element has been consumed.
        compositeDecoder.l(descriptor2);
        // Fields absent from the input stay null, and their bits stay clear in seenElements.
        return new TrialStatusResponse(seenElements, isTrial, deviceId, expiresAt, daysRemaining, vpnEnabled, isExpired, registrationRequired, unlimited);
    }

    @Override
    public final e72 d() {
        return descriptor;
    }
}
