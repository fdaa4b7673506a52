/*
 * Supplies the shared serializer instance that decodes CityAlert objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class CityAlertCompanion {
    public final KSerializer serializer() {
        return CityAlert.$serializer.INSTANCE;
    }
}
