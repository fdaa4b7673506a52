/*
 * Hands a package file URI to the system installer through an ACTION_VIEW intent with the APK MIME
 * type, started from any Context.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a downloaded package file to the system's package installer. */
public class UrlOpener {
    public static final UrlOpener INSTANCE = new UrlOpener();

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the intent, and the read grant
        // lets the installer open the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
