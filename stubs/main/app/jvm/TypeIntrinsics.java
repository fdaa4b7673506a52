// Stands in for the Kotlin stdlib's TypeIntrinsics: hands on to the real one.
package app.jvm;

import java.util.Map;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
}
