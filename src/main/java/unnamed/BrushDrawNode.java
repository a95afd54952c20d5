/*
 * Modifier node that holds a border width, brush and shape, and hands its drawing to a cache-draw
 * node built around itself.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawModifierNode;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.DelegatingNode;

public final class BrushDrawNode extends DelegatingNode {
   public float width;
   public Brush brush;
   public Shape shape;
   public OutlineCache cacheNode;
   public final CacheDrawModifierNode cacheDrawNode;

   public BrushDrawNode(float width, Brush brush, Shape shape) {
      this.width = width;
      this.brush = brush;
      this.shape = shape;
      // The delegated node is built with this node as input, so it can reach the mutable width,
      // brush and shape fields; delegate ties it to this node's lifecycle.
      this.cacheDrawNode = this.delegate(DrawModifierKt.CacheDrawModifierNode(new BorderCacheDrawModifier(this)));
   }
}
