/*
 * Inspector lambda that records a toggleable modifier's name and arguments for layout inspection
 * tools.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.Role;

public final class ToggleableInspector extends Lambda implements Function1 {
   public final boolean value;
   public final MutableInteractionSource interactionSource;
   public final boolean enabled;
   public final Role role;
   public final Function1 onValueChange;

   public ToggleableInspector(boolean value, MutableInteractionSource interactionSource, boolean enabled, Role role, Function1 onValueChange) {
      super(1);
      this.value = value;
      this.interactionSource = interactionSource;
      this.enabled = enabled;
      this.role = role;
      this.onValueChange = onValueChange;
   }

   @Override
   public final Object invoke(Object infoArg) {
      InspectorInfo info = (InspectorInfo) infoArg;
      // These keys and the fixed name are what inspection tools display; indication is always
      // recorded as null rather than taken from a field.
      info.setName("toggleable");
      // value and enabled are boxed into the property map, and onValueChange is stored as the
      // function object itself, not invoked.
      info.getProperties().set("value", this.value);
      info.getProperties().set("interactionSource", this.interactionSource);
      info.getProperties().set("indication", null);
      info.getProperties().set("enabled", this.enabled);
      info.getProperties().set("role", this.role);
      info.getProperties().set("onValueChange", this.onValueChange);
      return Unit.INSTANCE;
   }
}
