/*
 * Holds the API level read reflectively from android.os.Build.VERSION.SDK_INT, so loading without
 * Android classes present gives null instead of failing. A non-Integer field or a value of zero or
 * below also gives null.
 */
package app.platform;

import java.lang.reflect.Field;

public abstract class SdkVersion {

    public static final Integer SDK_INT;

    static {
        Integer sdk_int;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Field field = cls.getField("SDK_INT");
            Object obj = field.get(null);
            if (obj instanceof Integer) {
                sdk_int = (Integer) obj;
            } else {
                sdk_int = null;
            }
        } catch (Throwable th) {
            sdk_int = null;
        }
        SDK_INT = (sdk_int == null || sdk_int.intValue() <= 0) ? null : sdk_int;
    }
}
