package unnamed;

/** Body of GET /api/trial/status; every field may be missing. */
public final class TrialStatusResponse {
    public static final TrialStatusResponseCompanion Companion = new TrialStatusResponseCompanion();
    public final Boolean isTrial;
    public final String deviceId;
    public final String expiresAt;
    public final Integer daysRemaining;
    public final Boolean vpnEnabled;
    public final Boolean isExpired;
    public final Boolean registrationRequired;
    public final Boolean unlimited;

    /** The serializer's form: seen has bit n set when element n was read; the others stay null. */
    public TrialStatusResponse(int seen, Boolean isTrial, String deviceId, String expiresAt, Integer daysRemaining, Boolean vpnEnabled, Boolean isExpired, Boolean registrationRequired, Boolean unlimited) {
        this.isTrial = (seen & 1) != 0 ? isTrial : null;
        this.deviceId = (seen & 2) != 0 ? deviceId : null;
        this.expiresAt = (seen & 4) != 0 ? expiresAt : null;
        this.daysRemaining = (seen & 8) != 0 ? daysRemaining : null;
        this.vpnEnabled = (seen & 16) != 0 ? vpnEnabled : null;
        this.isExpired = (seen & 32) != 0 ? isExpired : null;
        this.registrationRequired = (seen & 64) != 0 ? registrationRequired : null;
        this.unlimited = (seen & 128) != 0 ? unlimited : null;
    }

}
