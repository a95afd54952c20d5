package unnamed;

import android.os.Bundle;

import androidx.credentials.CredentialOption;

import java.util.Set;

/**
 * Stands for androidx.credentials' CredentialOption, with the constructor in the compiled order
 * the first commit calls (the shrinker sorted its parameters by type: int, the two bundles, the
 * type, the providers, the two flags). Hands on to the real constructor.
 */
public abstract class u10 extends CredentialOption {
    public u10(int typePriorityHint, Bundle requestData, Bundle candidateQueryData, String type, Set allowedProviders, boolean isSystemProviderRequired, boolean isAutoSelectAllowed) {
        super(type, requestData, candidateQueryData, isSystemProviderRequired, isAutoSelectAllowed, allowedProviders, typePriorityHint);
    }
}
