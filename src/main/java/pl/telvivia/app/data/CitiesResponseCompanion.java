/*
 * Supplies the shared serializer instance that decodes CitiesResponse objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class CitiesResponseCompanion {
    public final KSerializer serializer() {
        return CitiesResponse.$serializer.INSTANCE;
    }
}
