// Stands in for kotlinx-serialization-json's JsonPrimitiveSerializer: holds the real one.
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonPrimitiveSerializer {
    public static final KSerializer INSTANCE = kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;

    private JsonPrimitiveSerializer() {
    }
}
