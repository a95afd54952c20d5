/*
 * A single Function1 class bundles many small Compose callbacks. Each shared instance fixes
 * switchId, and invoke uses it to pick one branch, casting the argument to the type that branch
 * expects. The branches cover identity and Unit-returning no-ops, drawing and clipping in a draw
 * scope, Oklab color conversion, and TransformOrigin and Offset conversions to and from oa. Others
 * set semantics and focus, configure h31 keyframes, and format map entries. Instances hold no
 * state beyond switchId, so the singletons can be shared, and an argument of the wrong type fails
 * with ClassCastException.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ComposeLambda2 extends Lambda implements Function1 {
    public static final ComposeLambda2 selectableGroupSemantics = new ComposeLambda2(1, 28);
    public static final ComposeLambda2 actionState = new ComposeLambda2(1, 16);
    public static final ComposeLambda2 animationFrames = new ComposeLambda2(1, 20);
    public static final ComposeLambda2 animationFramesAlt = new ComposeLambda2(1, 21);
    public static final ComposeLambda2 animationFramesReverse = new ComposeLambda2(1, 22);
    public static final ComposeLambda2 animationFramesReverseAlt = new ComposeLambda2(1, 23);
    public static final ComposeLambda2 booleanIdentity = new ComposeLambda2(1, 0);
    public static final ComposeLambda2 clipRectScope = new ComposeLambda2(1, 26);
    public static final ComposeLambda2 colorToOklab = new ComposeLambda2(1, 3);
    public static final ComposeLambda2 drawContentAction = new ComposeLambda2(1, 2);
    /**
     * Runs branch 19, which ignores its SemanticsPropertyReceiver and returns Unit.
     */
    public static final ComposeLambda2 drawScopeSetup = new ComposeLambda2(1, 19);
    /**
     * Runs branch 7, which builds a boxed TransformOrigin from an oa's a and b.
     */
    public static final ComposeLambda2 emptyConfig = new ComposeLambda2(1, 7);
    public static final ComposeLambda2 emptyStateLambda = new ComposeLambda2(1, 8);
    public static final ComposeLambda2 emptyStateLambda2 = new ComposeLambda2(1, 9);
    /**
     * Runs branch 10, which maps a File to an ob2 holding its canonical absolute path.
     */
    public static final ComposeLambda2 focusDisable = new ComposeLambda2(1, 10);
    /**
     * Runs branch 11, which sets canFocus to false on FocusProperties.
     */
    public static final ComposeLambda2 graphicsLayerNoOp = new ComposeLambda2(1, 11);
    /**
     * Runs branch 12, which ignores its GraphicsLayerScope and returns Unit.
     */
    public static final ComposeLambda2 intListToPair = new ComposeLambda2(1, 12);
    public static final ComposeLambda2 intWrapper = new ComposeLambda2(1, 27);
    /**
     * Runs branch 13, which builds a v61 from the first two numbers of a list.
     */
    public static final ComposeLambda2 longNoOp = new ComposeLambda2(1, 13);
    /**
     * Runs branch 17, which returns true for any ua2.
     */
    public static final ComposeLambda2 mapEntryToString = new ComposeLambda2(1, 17);
    public static final ComposeLambda2 offsetToPair = new ComposeLambda2(1, 29);
    /**
     * Runs branch 6, which turns a TransformOrigin into an oa of its two pivot fractions.
     */
    public static final ComposeLambda2 pairToTransformOrigin = new ComposeLambda2(1, 6);
    public static final ComposeLambda2 pointerConsume = new ComposeLambda2(1, 5);
    /**
     * Runs branch 14, which unboxes a Number and returns Unit.
     */
    public static final ComposeLambda2 popupSemantics = new ComposeLambda2(1, 14);
    /**
     * Runs branch 15, which marks the receiver as a popup.
     */
    public static final ComposeLambda2 receiverNoOp = new ComposeLambda2(1, 15);
    /**
     * Runs branch 18, which formats a map entry as a line of text.
     */
    public static final ComposeLambda2 receiverNoOp2 = new ComposeLambda2(1, 18);
    public static final ComposeLambda2 receiverNoOp3 = new ComposeLambda2(1, 24);
    public static final ComposeLambda2 receiverNoOp4 = new ComposeLambda2(1, 25);
    public static final ComposeLambda2 textLayoutNoOp = new ComposeLambda2(1, 1);
    /**
     * Runs branch 4, which returns its argument unchanged.
     */
    public static final ComposeLambda2 transformOriginToPair = new ComposeLambda2(1, 4);
    /**
     * Ids 0 to 28 have their own case; any other id, such as 29, takes the default Offset branch.
     */
    public final int switchId;

    /**
     * i is the arity handed to Lambda, and every shared instance passes 1.
     */
    public ComposeLambda2(int i, int i2) {
        super(i);
        this.switchId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument; otherwise the same
                // Boolean is returned.
                bool.booleanValue();
                return bool;
            case 1:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 2:
                ((ContentDrawScope) obj).drawContent();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 3:
                long color = ((Color) obj).unbox_impl();
                // The packed color long is converted to Oklab and split into its four components;
                // qa receives alpha first, then L, a and b.
                long oklab = Color.convert_vNxB06k(color, ColorSpaces.INSTANCE.getOklab());
                float lightness = Color.component1_impl(oklab);
                float axisA = Color.component2_impl(oklab);
                float axisB = Color.component3_impl(oklab);
                float alpha = Color.component4_impl(oklab);
                return new qa(alpha, lightness, axisA, axisB);
            case 4:
                // Leaving the switch makes branch 4 return its argument as is.
                break;
            case 5:
                return Boolean.TRUE;
            case 6:
                long origin = ((TransformOrigin) obj).unbox_impl();
                float pivotFractionX = TransformOrigin.getPivotFractionX_impl(origin);
                float pivotFractionY = TransformOrigin.getPivotFractionY_impl(origin);
                return new oa(pivotFractionX, pivotFractionY);
            case 7:
                oa pair = (oa) obj;
                float f = pair.a;
                float f2 = pair.b;
                // Packs the pair back into a TransformOrigin, e.g. oa(0.5, 0.5) gives the centre
                // origin, then boxes it so it can be returned as an Object.
                long transformOrigin = TransformOriginKt.TransformOrigin(f, f2);
                return TransformOrigin.box_impl(transformOrigin);
            case 8:
                jo2 segment = (jo2) obj;
                // The jo2 argument is only cast; every call returns la.b(0.0f, 7, null).
                return la.b(0.0f, 7, null);
            case 9:
                jo2 segment2 = (jo2) obj;
                return ah0.c;
            case 10:
                File file = (File) obj;
                // A null file throws here, before any file-system access.
                Intrinsics.checkNotNullParameter(file, "");
                String absolutePath;
                try {
                    // getCanonicalFile resolves "." and ".." and symbolic links and may throw
                    // IOException, which sneakyThrow rethrows without wrapping.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.canonicalFile.absolutePath");
                return new ob2(absolutePath);
            case 11:
                ((FocusProperties) obj).setCanFocus(false);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 12:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 13:
                List list = (List) obj;
                // The list needs at least two Number elements; a shorter one throws
                // IndexOutOfBoundsException, and extra elements are ignored.
                return new v61(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 14:
                ((Number) obj).longValue();
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 15:
                SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 16:
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 17:
                ua2 item = (ua2) obj;
                Boolean bool2 = Boolean.TRUE;
                return bool2;
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Object value = entry.getValue();
                // A byte array is joined as "1, 2, 3" with no limit, prefix or postfix; any other
                // value goes through String.valueOf, so null prints "null". For example, the
                // result is "  k = 1, 2".
                String valueText = value instanceof byte[] ? ArraysKt.joinToString((byte[]) value, ", ", "", "", -1, "...", null) : String.valueOf(entry.getValue());
                return "  " + ((hs1) entry.getKey()).a + " = " + valueText;
            case 19:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 20:
                h31 keyframes = (h31) obj;
                // Sets a to 1332, then calls H(0f, 0) and sets b on its result to su1.f_2, then
                // calls H(290f, 666); branch 21 differs only in using tu1.b.
                keyframes.a = 1332;
                keyframes.H(0.0f, 0).b = su1.f_2;
                keyframes.H(290.0f, 666);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 21:
                h31 keyframes2 = (h31) obj;
                keyframes2.a = 1332;
                keyframes2.H(0.0f, 0).b = tu1.b;
                keyframes2.H(290.0f, 666);
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 22:
                h31 keyframes3 = (h31) obj;
                keyframes3.a = 1332;
                // Branches 22 and 23 move the first call to 666 and the second to a.
                keyframes3.H(0.0f, 666).b = su1.f_2;
                // a is read after being set above, so this call passes 1332.
                keyframes3.H(290.0f, keyframes3.a);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 23:
                h31 keyframes4 = (h31) obj;
                keyframes4.a = 1332;
                keyframes4.H(0.0f, 666).b = tu1.b;
                keyframes4.H(290.0f, keyframes4.a);
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            case 24:
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 25:
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            case 26:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                int intersect = ClipOp.Companion.getIntersect_rtfAjoo();
                DrawContext drawContext = contentDrawScope.getDrawContext();
                long size = drawContext.getSize_NH_jbRc();
                // The clip reaches without limit left, right and downward but starts at y = 0, so
                // only drawing above the top edge is cut. The save/restore pair keeps the clip
                // from reaching later drawing, and the saved size is put back afterward.
                drawContext.getCanvas().save();
                drawContext.getTransform().clipRect_N_I0leg(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, intersect);
                contentDrawScope.drawContent();
                drawContext.getCanvas().restore();
                drawContext.setSize_uvyYCjk(size);
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 27:
                int intValue = ((Number) obj).intValue();
                return new i42(intValue);
            case 28:
                SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) obj);
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            default:
                long offset = ((Offset) obj).unbox_impl();
                // An unspecified Offset maps to m62.a; a specified one becomes oa(x, y).
                return OffsetKt.isSpecified_k_4lQ0M(offset) ? new oa(Offset.getX_impl(offset), Offset.getY_impl(offset)) : m62.a;
        }
        return obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so the original exception is thrown as is; the RuntimeException
        // return type just lets callers write throw sneakyThrow(e).
        throw (T) th;
    }
}
