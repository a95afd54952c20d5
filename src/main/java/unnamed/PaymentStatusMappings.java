package unnamed;

/**
 * The switch table of the payment status card (PaymentStatusContent): 1 for CONFIRMING, 0 for the
 * other statuses.
 */
public final class PaymentStatusMappings {
    public static final int[] $SwitchMap$unnamed$PaymentStatus;

    static {
        int[] table = new int[PaymentStatus.values().length];
        table[PaymentStatus.CONFIRMING.ordinal()] = 1;
        $SwitchMap$unnamed$PaymentStatus = table;
    }

    private PaymentStatusMappings() {
    }
}
