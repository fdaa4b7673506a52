// Stands in for kotlinx-serialization's StringSerializer (minified): hands on to it.
package o2;

import kotlinx.serialization.internal.StringSerializer;
import serializers.HandOnSerializer;

public final class Z_2 extends HandOnSerializer<String> {
    public static final Z_2 a = new Z_2();

    private Z_2() {
        super(StringSerializer.INSTANCE);
    }
}
