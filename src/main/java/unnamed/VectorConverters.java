/*
 * Keeps one shared Float animation converter in a static field; the private constructor means the
 * class is never instantiated.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** Stands for androidx.compose.animation.core.VectorConvertersKt: defaultConverter is Float.VectorConverter. */
public final class VectorConverters {
    /**
     * Built once at class load.
     */
    public static final TwoWayConverter defaultConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private VectorConverters() {
    }
}
