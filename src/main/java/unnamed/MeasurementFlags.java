/*
 * When the class loads, registers three measurement flags on a FlagFactory built from
 * FlagUris.contentUri(). Only the campaign boolean, default false, is kept in a static field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementFlagGroup {
    public static final FlagValue campaignFlag;

    static {
        Uri uri = FlagUris.contentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        factory.createBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        campaignFlag = factory.createBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        factory.createLong(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
