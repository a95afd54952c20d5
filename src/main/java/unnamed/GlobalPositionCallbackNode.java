/*
 * Modifier node that keeps its latest layout coordinates and, while callbackEnabled is set, passes
 * them to a callback read from the CallbackLocal modifier local. Attached coordinates are passed
 * as they are, and detached coordinates are reported as null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public final class GlobalPositionCallbackNode extends Modifier.Node implements ModifierLocalModifierNode, GlobalPositionAwareModifierNode {
   public boolean callbackEnabled;
   public LayoutCoordinates coordinates;

   @Override
   public final void onGloballyPositioned(LayoutCoordinates coordinates) {
      Function1 callback;
      LayoutCoordinates current;
      // Stored before the flag check, so coordinates always holds the last positioning, even while
      // the callback is off.
      this.coordinates = coordinates;
      if (this.callbackEnabled) {
         if (coordinates.isAttached()) {
            current = this.coordinates;
            if (current != null && current.isAttached()) {
               // Modifier locals can be read only while this node is attached; otherwise no
               // callback runs.
               if (this.isAttached()) {
                  callback = (Function1)getCurrent(CallbackLocal.KEY);
               } else {
                  callback = null;
               }

               if (callback != null) {
                  callback.invoke(this.coordinates);
               }
            }
         } else {
            if (this.isAttached()) {
               callback = (Function1)getCurrent(CallbackLocal.KEY);
            } else {
               callback = null;
            }

            if (callback != null) {
               callback.invoke(null);
            }
         }
      }

   }
}
