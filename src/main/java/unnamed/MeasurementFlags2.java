/*
 * Declares one boolean flag under the experiment-reporting key, defaulting to true, built once at
 * class load.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 implements ug3 {
    public static final wb3 experimentReportingFlag;

    static {
        Uri uri = vb3.a();
        experimentReportingFlag = new zh3(uri, true, true).o("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
