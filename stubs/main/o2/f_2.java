// Stands in for kotlinx-serialization's BooleanSerializer (minified): hands on to it.
package o2;

import kotlinx.serialization.internal.BooleanSerializer;
import serializers.HandOnSerializer;

public final class f_2 extends HandOnSerializer<Boolean> {
    public static final f_2 a = new f_2();

    private f_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
