/*
 * Returns the single serializer instance used to read DisruptionsResponse objects.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class DisruptionsResponseCompanion {
    public final KSerializer serializer() {
        return DisruptionsResponse.$serializer.INSTANCE;
    }
}
