// Stands in for kotlinx-serialization-json's JsonElement accessors (minified): hands on to them.
package p2;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Static helpers that pass every call straight on to kotlinx-serialization-json's JsonElement
 * casts and primitive readers, adding nothing.
 */
public final class l_2 {
    private l_2() {
    }

    public static JsonPrimitive i(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonArray g(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static JsonObject h(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static Integer f(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    public static String d(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static long e(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }
}
