/*
 * Adapts a draw callback to Compose's DrawModifier by forwarding each draw pass, with its content
 * scope, to the held delegate.
 */
package unnamed;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class DelegatingDrawModifier implements DrawModifier {
   public final DrawDelegate delegate;

   public DelegatingDrawModifier(DrawDelegate delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      delegate.drawWith(scope);
   }
}
