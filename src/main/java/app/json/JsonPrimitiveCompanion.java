/*
 * Gives access to the serializer for JSON primitives, JsonPrimitiveSerializer.INSTANCE.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonPrimitiveCompanion {
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
