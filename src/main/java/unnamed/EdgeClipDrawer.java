/*
 * Draw lambda that renders content with a horizontal band cut out around the origin. The band is
 * sized from a measured size and widened by the left padding and OutlineDefaults.cutoutPadding.
 * When the width is zero or less, the content is drawn with no clip.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;

import unnamed.compose.Size;
import unnamed.compose.ClipOp;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import unnamed.compose.Density;
import unnamed.compose.DrawScope;
import unnamed.compose.DrawTransform;

public final class EdgeClipDrawer extends Lambda implements Function1 {
   public final long size;
   public final PaddingValues padding;

   public EdgeClipDrawer(long size, PaddingValues padding) {
      super(1);
      this.size = size;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      ContentDrawScope scope = (ContentDrawScope) scopeArg;
      long size = this.size;
      float width = Size.getWidth_impl(size);
      if (width > 0.0F) {
         float overscroll = OutlineDefaults.cutoutPadding;
         float overscrollPx = Density.toPx_0680j_4(scope, overscroll);
         // Converts the direction-aware left padding to pixels, then moves it left by the cutout
         // padding.
         float left = Density.toPx_0680j_4(scope, unnamed.compose.PaddingValues.calculateLeftPadding_u2uoSUM(this.padding, scope.getLayoutDirection())) - overscrollPx;
         // Used as the right edge of the clip: a width of 100, a left of 12 and a cutout padding
         // of 4 px give a right edge of 120, so the cut spans 12 to 120.
         float clipWidth = width + left + overscrollPx * 2;
         float clipLeft;
         // Mirror the cut-out horizontally for right-to-left layouts.
         switch (scope.getLayoutDirection()) {
            case Rtl:
               clipLeft = Size.getWidth_impl(DrawScope.getSize_NH_jbRc(scope)) - clipWidth;
               break;
            default:
               clipLeft = left < 0.0F ? 0.0F : left;
         }

         // For right-to-left, the right edge becomes the draw width minus the clamped left; with a
         // draw width of 300 the cut becomes 180 to 288, the mirror of 12 to 120.
         switch (scope.getLayoutDirection()) {
            case Rtl:
               float right = left < 0.0F ? 0.0F : left;
               clipWidth = Size.getWidth_impl(DrawScope.getSize_NH_jbRc(scope)) - right;
               break;
            default:
         }

         float height = Size.getHeight_impl(size);
         int clipOp = ClipOp.Companion.getDifference_rtfAjoo();
         DrawContext drawContext = scope.getDrawContext();
         long originalSize = unnamed.compose.DrawContext.getSize_NH_jbRc(drawContext);
         // Save and restore wrap drawContent so the clip does not carry over to later drawing, and
         // the draw context size is reset afterward.
         drawContext.getCanvas().save();
         float halfHeight = height / 2;
         // The band runs from -height/2 to height/2 and uses the Difference op, so content is
         // drawn everywhere except inside the band.
         DrawTransform.clipRect_N_I0leg(drawContext.getTransform(), clipLeft, -halfHeight, clipWidth, halfHeight, clipOp);
         scope.drawContent();
         drawContext.getCanvas().restore();
         unnamed.compose.DrawContext.setSize_uvyYCjk(drawContext, originalSize);
      } else {
         scope.drawContent();
      }
      return Unit.INSTANCE;
   }
}
