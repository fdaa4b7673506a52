// Stands in for kotlinx-serialization's StringSerializer: hands on to it.
package serializers;

import kotlinx.serialization.internal.StringSerializer;

public final class RelaxCallbacks extends HandOnSerializer<String> {
    public static final RelaxCallbacks INSTANCE = new RelaxCallbacks();

    private RelaxCallbacks() {
        super(StringSerializer.INSTANCE);
    }
}
