/*
 * JSON null as one shared instance whose content is the text null, not marked as a string,
 * serialized by JsonNullSerializer.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonNull extends JsonPrimitive {

    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String getContent() {
        return "null";
    }

    @Override
    public final boolean isString() {
        return false;
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
