// Stand-in for the UI toolkit's platform composition locals: the URI handler.
package platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PlatformLocals {
    /** Opens a URI with an ACTION_VIEW intent from the host's context. */
    public static final class Opener implements LinkHandler, UriOpener, TextHandler, u0.a0_2 {
        private final Context context;

        public Opener(Context context) {
            this.context = context;
        }

        @Override
        public void handle(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        @Override
        public void a(String uri) {
            handle(uri);
        }
    }

    public static final runtime.CompositionLocalKey LINK_HANDLER = new runtime.CompositionLocalKey(host -> new Opener(host.getContext()));
    public static final runtime.CompositionLocalKey URI_OPENER = LINK_HANDLER;

    private PlatformLocals() {
    }
}
