package unnamed;

import java.util.Locale;

/**
 * The companion of PaymentStatus: reads the backend's status text.
 */
public final class PaymentStatusCompanion {
    // Maps a status string to its enum value; unknown values fall back to PENDING.
    public static PaymentStatus fromValue(String status) {
        String lowerCase = status.toLowerCase(Locale.ROOT);
        int hashCode = lowerCase.hashCode();
        PaymentStatus result = PaymentStatus.PENDING;
        // Each hash case re-checks the text, so a different string with a colliding hash still
        // ends as PENDING. Any unlisted status also yields PENDING.
        switch (hashCode) {
            case -1402931637:
                if (!lowerCase.equals("completed")) {
                    break;
                }
                return PaymentStatus.COMPLETED;
            case -1309235419:
                if (!lowerCase.equals("expired")) {
                    break;
                }
                return PaymentStatus.EXPIRED;
            case -1281977283:
                if (!lowerCase.equals("failed")) {
                    break;
                }
                return PaymentStatus.FAILED;
            case -682587753:
                {
                    // The comparison result is discarded: both outcomes leave PENDING.
                    lowerCase.equals("pending");
                    break;
                }
            case 842414370:
                if (!lowerCase.equals("confirming")) {
                    break;
                }
                return PaymentStatus.CONFIRMING;
            default:
                break;
        }
        return result;
    }
}
