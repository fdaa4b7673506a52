package app.map.overlay;

import android.content.Context;
import android.os.Process;

/** Small Android helpers of the map screen. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** 0 when the app holds the permission, -1 otherwise. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
