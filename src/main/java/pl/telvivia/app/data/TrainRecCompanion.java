/*
 * Supplies the shared serializer instance that decodes TrainRec objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class TrainRecCompanion {
    public final KSerializer serializer() {
        return TrainRec.$serializer.INSTANCE;
    }
}
