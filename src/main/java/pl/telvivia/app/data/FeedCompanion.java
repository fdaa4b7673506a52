/*
 * Supplies the shared serializer instance that decodes Feed objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class FeedCompanion {
    public final KSerializer serializer() {
        return Feed.$serializer.INSTANCE;
    }
}
