/*
 * Supplies the shared serializer instance that decodes Warnings objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class WarningsCompanion {
    public final KSerializer serializer() {
        return Warnings.$serializer.INSTANCE;
    }
}
