/*
 * Supplies the shared serializer instance for CityAlertsResponse objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class CityAlertsResponseCompanion {
    public final KSerializer serializer() {
        return CityAlertsResponse.$serializer.INSTANCE;
    }
}
