package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

public abstract class MotionDefaults {
   public static final Rect HalfInset;
   /**
    * Typed as Object, so readers must cast to the list type built below.
    */
   public static final Object DefaultSpecs;

   static {
      // Every edge of the Rect (left, top, right, bottom) is 0.5F.
      HalfInset = new Rect(0.5F, 0.5F, 0.5F, 0.5F);
      IntSize.Companion intSizeCompanion = IntSize.Companion;
      IntOffset.Companion intOffsetCompanion = IntOffset.Companion;
      Size.Companion sizeCompanion = Size.Companion;
      Offset.Companion offsetCompanion = Offset.Companion;
      Dp.Companion dpCompanion = Dp.Companion;
      DpOffset.Companion dpOffsetCompanion = DpOffset.Companion;
      // One entry per MotionProperties value, each paired with its own float; order follows this
      // array.
      Object specs = CollectionCapacity.mutableListOf(new TypedValue[]{new TypedValue(MotionProperties.Scale, 1.0F), new TypedValue(MotionProperties.Width, 1.0F), new TypedValue(MotionProperties.Height, 1.0F), new TypedValue(MotionProperties.Alpha, 0.01F), new TypedValue(MotionProperties.Rotation, 0.5F), new TypedValue(MotionProperties.Size, 0.5F), new TypedValue(MotionProperties.Position, 0.5F), new TypedValue(MotionProperties.Padding, 0.1F), new TypedValue(MotionProperties.Offset, 0.1F)});
      DefaultSpecs = specs;
   }
}
