/*
 * Supplies the shared serializer instance that decodes TrainsResponse objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class TrainsResponseCompanion {
    public final KSerializer serializer() {
        return TrainsResponse.$serializer.INSTANCE;
    }
}
