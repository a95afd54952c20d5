/*
 * Publishes click semantics for a modifier node: an optional role, a click action and, when
 * enabled is false, a disabled mark, all read from the public fields each time applySemantics
 * runs.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ClickableSemanticsNode extends Modifier.Node implements SemanticsModifierNode {
  public boolean enabled;
  public Role role;
  public Function0 onClickAction;

  @Override
  public final void applySemantics(SemanticsPropertyReceiver receiver) {
    Role role = this.role;
    if (role != null) {
      SemanticsPropertiesKt.setRole_kuIjeqM(receiver, role.unbox_impl());
    }
    SemanticsPropertiesKt.onClick(receiver, null, new f(this, 4));
    // A disabled node still gets the click action; only the disabled mark is added on top.
    if (!this.enabled) {
      SemanticsPropertiesKt.disabled(receiver);
    }
  }

  @Override
  public final boolean getShouldMergeDescendantSemantics() {
    // Returning true merges child semantics into this node.
    return true;
  }
}
