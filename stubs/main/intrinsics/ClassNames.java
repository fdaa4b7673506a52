// Stands in for the Kotlin stdlib's Reflection.getOrCreateKotlinClass: hands on to the real one.
package intrinsics;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
