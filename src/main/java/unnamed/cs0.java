/*
 * Builds a public key credential request around a JSON string and throws IllegalArgumentException
 * for any string that is empty or that JSONObject cannot parse.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

import org.json.JSONObject;

public final class cs0 extends u10 {
    public final String a;

    public cs0(String requestJson, Set allowedAuthenticators, Bundle candidateQueryData, Bundle requestData, int i) {
        super(i, candidateQueryData, requestData, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", allowedAuthenticators, false, true);
        this.a = requestJson;
        // Empty strings skip parsing; the parsed object is discarded, because only the check
        // matters.
        if (requestJson.length() != 0) {
            try {
                new JSONObject(requestJson);
                return;
            } catch (Exception e) {
            }
        }
        throw new IllegalArgumentException("requestJson must not be empty, and must be a valid JSON");
    }
}
