package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Stands for kotlinx.serialization's JsonNamesMap helpers under a short name: p is the naming
 * strategy that json applies to the descriptor's element names (null when none applies).
 */
public final class y20 {
    private y20() {
    }

    public static JsonNamingStrategy p(Json json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
