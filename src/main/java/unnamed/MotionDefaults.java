/*
 * Defines shared constants: a rectangle with 0.5 on every side and a list pairing nine motion
 * properties with float values.
 */
package unnamed;
import kotlin.Pair;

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
    * Typed as Object, so callers must cast it to use it as the list built below.
    */
   public static final Object DefaultSpecs;

   static {
      HalfInset = new Rect(0.5F, 0.5F, 0.5F, 0.5F);
      IntSize.Companion intSizeCompanion = IntSize.Companion;
      IntOffset.Companion intOffsetCompanion = IntOffset.Companion;
      Size.Companion sizeCompanion = Size.Companion;
      Offset.Companion offsetCompanion = Offset.Companion;
      Dp.Companion dpCompanion = Dp.Companion;
      DpOffset.Companion dpOffsetCompanion = DpOffset.Companion;
      // Each pair maps a MotionProperties entry to its value; Alpha's 0.01 is the smallest, and
      // Scale, Width and Height use 1.0.
      Object specs = CollectionCapacity.mutableListOf(new Pair[]{new Pair(MotionProperties.Scale, 1.0F), new Pair(MotionProperties.Width, 1.0F), new Pair(MotionProperties.Height, 1.0F), new Pair(MotionProperties.Alpha, 0.01F), new Pair(MotionProperties.Rotation, 0.5F), new Pair(MotionProperties.Size, 0.5F), new Pair(MotionProperties.Position, 0.5F), new Pair(MotionProperties.Padding, 0.1F), new Pair(MotionProperties.Offset, 0.1F)});
      DefaultSpecs = specs;
   }
}
