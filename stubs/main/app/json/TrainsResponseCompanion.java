// Stands in for kotlinx-serialization-json's JsonElementSerializer under a made-up name: holds the real one.
package app.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class TrainsResponseCompanion {
    public static final KSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private TrainsResponseCompanion() {
    }
}
