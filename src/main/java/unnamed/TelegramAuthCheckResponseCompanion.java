/*
 * Returns TelegramAuthCheckResponseSerializer.INSTANCE on every call;
 * TelegramRepository.checkSignIn decodes the check reply with it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** TelegramAuthCheckResponse.Companion: hands out its serializer. */
public final class TelegramAuthCheckResponseCompanion {
    public final KSerializer serializer() {
        return TelegramAuthCheckResponseSerializer.INSTANCE;
    }
}
