// Stand-in for the activity library's generator of activity-result registry keys.
package activityresult;

import java.util.UUID;

public final class RegistryKeys {
    /** () -> a new random key. */
    public static final kotlin.jvm.functions.Function0<Object> RANDOM = () -> UUID.randomUUID().toString();

    private RegistryKeys() {
    }
}
