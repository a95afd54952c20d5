/*
 * A Compose modifier node that publishes one modifier-local value under ProviderLocals.LOCAL. That
 * value is a new IndexedCallback bound to this node, not the callback passed in. The map is built
 * once in the constructor, and getProvidedValues returns it unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalMap;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.modifier.ModifierLocalModifierNodeKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public final class ModifierLocalProviderNode extends Modifier.Node implements ModifierLocalModifierNode {
    public final IndexedCallback callback;
    public final ModifierLocalMap providedValues;

    public ModifierLocalProviderNode(IndexedCallback callback) {
        this.callback = callback;
        // The published provider wraps this node itself; the constructor argument is only stored
        // in the callback field.
        IndexedCallback provider = new IndexedCallback(this, 6);
        ProvidableModifierLocal local = ProviderLocals.LOCAL;
        // Because the map is created here, every read of the provided values gets this same map
        // instance.
        this.providedValues = ModifierLocalModifierNodeKt.modifierLocalMapOf(new SpeedResult(local, provider));
    }

    @Override // androidx.compose.ui.modifier.ModifierLocalModifierNode
    public final ModifierLocalMap getProvidedValues() {
        return this.providedValues;
    }
}
