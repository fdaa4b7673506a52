/*
 * Supplies the shared serializer instance that decodes City objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class CityCompanion {
    public final KSerializer serializer() {
        return City.$serializer.INSTANCE;
    }
}
