/*
 * Supplies the shared serializer instance that decodes GeoResponse objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class GeoResponseCompanion {
    public final KSerializer serializer() {
        return GeoResponse.$serializer.INSTANCE;
    }
}
