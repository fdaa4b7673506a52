// Stands in for kotlinx-serialization-json's JsonElementSerializer (minified): holds the real one.
package p2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class n_2 {
    public static final KSerializer<JsonElement> a = JsonElementSerializer.INSTANCE;

    private n_2() {
    }
}
