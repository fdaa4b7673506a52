/*
 * Supplies the shared serializer instance that decodes WalkResponse objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class WalkResponseCompanion {
    public final KSerializer serializer() {
        return WalkResponse.$serializer.INSTANCE;
    }
}
