package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;

public final class WarningCompanion {
    /**
     * Returns the single shared Warning serializer instance on every call.
     */
    public final KSerializer serializer() {
        return Warning.$serializer.INSTANCE;
    }
}
