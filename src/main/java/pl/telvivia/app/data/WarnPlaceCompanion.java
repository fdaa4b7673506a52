/*
 * Supplies the shared serializer instance that decodes WarnPlace objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class WarnPlaceCompanion {
    public final KSerializer serializer() {
        return WarnPlace.$serializer.INSTANCE;
    }
}
