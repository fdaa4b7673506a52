// Stands in for OkHttp's closeQuietly: hands on to the real one.
package util;

import java.io.Closeable;
import okhttp3.internal._UtilCommonKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        _UtilCommonKt.closeQuietly(closeable);
    }
}
