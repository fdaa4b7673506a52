/*
 * Supplies the shared serializer instance for ReleaseResponse objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class ReleaseResponseCompanion {
    public final KSerializer serializer() {
        return ReleaseResponse.$serializer.INSTANCE;
    }
}
