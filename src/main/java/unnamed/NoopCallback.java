/*
 * Marker type that implements the Compose Interaction interface and has no members.
 */
package unnamed;
import androidx.compose.foundation.interaction.Interaction;

public final class NoopCallback implements Interaction {
}
