/*
 * Supplies the shared serializer instance that decodes Release objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class ReleaseCompanion {
    public final KSerializer serializer() {
        return Release.$serializer.INSTANCE;
    }
}
