/*
 * Registers HMAC-related key conversion objects at class load and maps parsed enum values to their
 * i5 and x4 counterparts. The key type URL is resolved once through TinkRegistry.b and shared by
 * two of the registrations.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkConverters {
    public static final KeyManagerRegistration hmacKeyManager;
    public static final KeyTypeRegistration hmacKeyPrefix;
    public static final KeyTemplateRegistration aesGcmKeyManager;
    public static final HmacKeyTemplateRegistration hmacKeyTemplate;

    static {
        in keyTypeUrl = TinkRegistry.b("type.googleapis.com/google.crypto.tink.HmacKey");
        hmacKeyManager = new KeyManagerRegistration(bv0.class);
        hmacKeyPrefix = new KeyTypeRegistration(keyTypeUrl);
        aesGcmKeyManager = new KeyTemplateRegistration(HmacKeyProto.class);
        hmacKeyTemplate = new HmacKeyTemplateRegistration(
                keyTypeUrl,
                new n50(27)
        );
    }

    /**
     * Maps jm1 ordinals 1 through 4 to i5 constants. Ordinal 0, or any other value, throws with
     * the text of outputPrefixType.b() in the message. Example: ordinal 4 returns i5.j.
     */
    public static i5 toTinkOutputPrefix(jm1 outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType.ordinal()) {
            case 1:
                return i5.i;
            case 2:
                return i5.k;
            case 3:
                return i5.l;
            case 4:
                return i5.j;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.b());
        }
    }

    /**
     * Uses the same scheme for hash types: ordinals 1 through 5 map to x4 constants, and every
     * other ordinal throws with hashType.a() in the message.
     */
    public static x4 toTinkHashType(iu0 hashType) throws GeneralSecurityException {
        switch (hashType.ordinal()) {
            case 1:
                return x4.f;
            case 2:
                return x4.i;
            case 3:
                return x4.h;
            case 4:
                return x4.j;
            case 5:
                return x4.g;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hashType.a());
        }
    }
}
