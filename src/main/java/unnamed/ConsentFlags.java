/*
 * Declares two measurement flags through one FlagFactory built on the flag content URI; only the
 * storage consent support version, defaulting to 203600, is kept, and the consent-state boolean is
 * created but not stored.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlags implements ConsentFlagsApi {
    public static final FlagValue STORAGE_CONSENT_SUPPORT_VERSION;

    static {
        Uri uri = FlagSources.contentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        factory.createBoolean("measurement.client.3p_consent_state_v1", true);
        STORAGE_CONSENT_SUPPORT_VERSION = factory.createLong(203600L, "measurement.service.storage_consent_support_version");
    }

}
