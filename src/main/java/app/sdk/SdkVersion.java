/*
 * Reads Build.VERSION.SDK_INT once, during class initialisation, using reflection instead of a
 * direct reference. Where that class or field cannot be read, the class still loads and yields
 * null.
 */
package app.sdk;

/**
 * Android SDK level read through reflection, or null when it is unavailable or not positive.
 */
public abstract class SdkVersion {
    /**
     * Static fields initialise in textual order, so this one must come before SDK_INT, which
     * copies it.
     */
    private static final Integer reflectedSdkInt = detectSdkIntReflectively();
    private static Integer detectSdkIntReflectively() {
        Object raw = null;
        try {
            Class<?> buildClass = Class.forName("android.os.Build$VERSION");
            Object fieldValue = buildClass.getField("SDK_INT").get(null);
            raw = fieldValue instanceof Integer ? (Integer) fieldValue : null;
        } catch (Throwable throwable) {
        }
        Integer sdk = raw != null ? (Integer) raw : null;
        if (sdk == null) return null;
        int level = sdk.intValue();
        // Zero and negative levels map to null; for example, 0 gives null and 34 gives 34.
        if (level <= 0) return null;
        return sdk;
    }

    public static final Integer SDK_INT = reflectedSdkInt;
}
