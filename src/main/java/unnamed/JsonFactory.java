package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Stands for kotlinx.serialization.json.JsonKt.Json(from, builderAction) under another name: build. */
public final class JsonFactory {
    private JsonFactory() {
    }

    /** A Json configured by builderAction, starting from Json.Default. */
    public static Json build(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
