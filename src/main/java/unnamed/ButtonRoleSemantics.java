/*
 * Shared one-argument semantics lambda that marks the receiving node with the Button role and
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.compose.Role;
import unnamed.compose.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ButtonRoleSemantics extends Lambda implements Function1 {
   public static final ButtonRoleSemantics INSTANCE = new ButtonRoleSemantics(1);

   public ButtonRoleSemantics(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver) {
      // The argument is cast to SemanticsPropertyReceiver, so any other type throws
      // ClassCastException.
      SemanticsPropertiesKt.setRole_kuIjeqM((SemanticsPropertyReceiver) receiver, Role.Companion.getButton_o7Vup1c());
      return Unit.INSTANCE;
   }
}
