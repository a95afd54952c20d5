package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stands for material3's OutlinedTextFieldInnerPadding (OutlinedTextField.kt): the gap, in dp,
 * between the outline's label cut-out and the label. The library keeps the value private; this
 * reads it through the library's own compiled accessor (synthetic, so javac can't name it).
 */
public final class OutlineDefaults {
    public static final float cutoutPadding = innerPadding();

    private OutlineDefaults() {
    }

    private static float innerPadding() {
        try {
            return (float) MethodHandles.publicLookup()
                    .findStatic(OutlinedTextFieldKt.class, "access$getOutlinedTextFieldInnerPadding$p", MethodType.methodType(float.class))
                    .invokeExact();
        } catch (Throwable t) {
            throw new LinkageError("OutlinedTextFieldKt.access$getOutlinedTextFieldInnerPadding$p", t);
        }
    }
}
