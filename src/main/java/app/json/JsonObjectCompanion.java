/*
 * Gives access to the serializer for JSON objects, JsonObjectSerializer.INSTANCE.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonObjectCompanion {
    public final KSerializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
