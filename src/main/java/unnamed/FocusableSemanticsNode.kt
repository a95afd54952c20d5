/*
 * Publishes this node's focused flag to the semantics tree and registers a request-focus action,
 * built from this node by SelectionHandleCallback.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.requestFocus

internal class FocusableSemanticsNode : Modifier.Node(), SemanticsModifierNode, FocusRequesterModifierNode {
  var focused = false

  override fun SemanticsPropertyReceiver.applySemantics() {
    // The qualified this is needed because, inside the receiver extension, plain focused names the
    // semantics property.
    this.focused = this@FocusableSemanticsNode.focused
    requestFocus(action = SelectionHandleCallback(this@FocusableSemanticsNode, 10))
  }
}
