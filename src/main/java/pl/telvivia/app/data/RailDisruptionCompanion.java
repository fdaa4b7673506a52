/*
 * Supplies the shared serializer instance that decodes RailDisruption objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class RailDisruptionCompanion {
    public final KSerializer serializer() {
        return RailDisruption.$serializer.INSTANCE;
    }
}
