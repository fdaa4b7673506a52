/*
 * Supplies the shared serializer instance that decodes Place objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class PlaceCompanion {
    public final KSerializer serializer() {
        return Place.$serializer.INSTANCE;
    }
}
