/*
 * Supplies the shared serializer instance that decodes County objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class CountyCompanion {
    public final KSerializer serializer() {
        return County.$serializer.INSTANCE;
    }
}
