/*
 * Immutable value object holding thirteen per-service boolean flags, with field-by-field equality,
 * a hash built from the same fields and a readable string form. The two-argument constructor gives
 * a preset in which only the first flag is chosen by the caller.
 */
package unnamed;

public final class BypassSettings {
    public final boolean telegram;
    public final boolean whatsapp;
    public final boolean viber;
    public final boolean signal;
    public final boolean discord;
    public final boolean skype;
    public final boolean max;
    public final boolean sberbank;
    public final boolean tinkoff;
    public final boolean mts;
    public final boolean alfabank;
    public final boolean gosuslugi;
    public final boolean nalog;

    /**
     * Bit 0 of defaults forces the first flag to false whatever the argument says; other bits are
     * ignored. The next five flags are always false and the last seven always true. So (true, 0)
     * and (true, 1) differ only in the first flag.
     */
    public BypassSettings(final boolean telegram, final int defaults) {
        this((defaults & 1) != 0 ? false : telegram, false, false, false, false, false, true, true, true, true, true,
                true, true);
    }

    /**
     * Parameter order matches field declaration order. equals, hashCode and toString all walk the
     * fields in that same order.
     */
    public BypassSettings(final boolean telegram, final boolean whatsapp, final boolean viber, final boolean signal, final boolean discord, final boolean skype, final boolean max, final boolean sberbank, final boolean tinkoff, final boolean mts, final boolean alfabank, final boolean gosuslugi, final boolean nalog) {
        super();
        this.telegram = telegram;
        this.whatsapp = whatsapp;
        this.viber = viber;
        this.signal = signal;
        this.discord = discord;
        this.skype = skype;
        this.max = max;
        this.sberbank = sberbank;
        this.tinkoff = tinkoff;
        this.mts = mts;
        this.alfabank = alfabank;
        this.gosuslugi = gosuslugi;
        this.nalog = nalog;
    }

    /**
     * Because the class is final, the instanceof check means only another BypassSettings can be
     * equal. The method returns false at the first differing flag.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BypassSettings)) {
            return false;
        }
        BypassSettings settings = (BypassSettings) o;
        if (this.telegram != settings.telegram) {
            return false;
        }
        if (this.whatsapp != settings.whatsapp) {
            return false;
        }
        if (this.viber != settings.viber) {
            return false;
        }
        if (this.signal != settings.signal) {
            return false;
        }
        if (this.discord != settings.discord) {
            return false;
        }
        if (this.skype != settings.skype) {
            return false;
        }
        if (this.max != settings.max) {
            return false;
        }
        if (this.sberbank != settings.sberbank) {
            return false;
        }
        if (this.tinkoff != settings.tinkoff) {
            return false;
        }
        if (this.mts != settings.mts) {
            return false;
        }
        if (this.alfabank != settings.alfabank) {
            return false;
        }
        if (this.gosuslugi != settings.gosuslugi) {
            return false;
        }
        if (this.nalog != settings.nalog) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the first flag's Boolean.hashCode times 31. It then folds the middle eleven
     * flags through SecurityUtils.hashMixFlag with multiplier 31 and adds the last flag's hash
     * without a final multiply. It reads exactly the fields that equals compares.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.telegram) * 31;
        result = SecurityUtils.hashMixFlag(result, 31, this.whatsapp);
        result = SecurityUtils.hashMixFlag(result, 31, this.viber);
        result = SecurityUtils.hashMixFlag(result, 31, this.signal);
        result = SecurityUtils.hashMixFlag(result, 31, this.discord);
        result = SecurityUtils.hashMixFlag(result, 31, this.skype);
        result = SecurityUtils.hashMixFlag(result, 31, this.max);
        result = SecurityUtils.hashMixFlag(result, 31, this.sberbank);
        result = SecurityUtils.hashMixFlag(result, 31, this.tinkoff);
        result = SecurityUtils.hashMixFlag(result, 31, this.mts);
        result = SecurityUtils.hashMixFlag(result, 31, this.alfabank);
        result = SecurityUtils.hashMixFlag(result, 31, this.gosuslugi);
        return result + Boolean.hashCode(this.nalog);
    }

    @Override
    public String toString() {
        return "BypassSettings(telegram=" + this.telegram + ", whatsapp=" + this.whatsapp + ", viber=" + this.viber + ", signal=" + this.signal + ", discord=" + this.discord + ", skype=" + this.skype + ", max=" + this.max + ", sberbank=" + this.sberbank + ", tinkoff=" + this.tinkoff + "" + this.mts + ", alfabank=" + this.alfabank + ", gosuslugi=" + this.gosuslugi + ", nalog=" + this.nalog + ")";
    }
}
