// Stands in for the emoji library's FontRequest metadata loader, a host font service: the context and the font request it would fetch.
package app.emoji;

import android.content.Context;
import provider.FontRequest;

public final class FontRequestLoader {
    public final Context context;
    public final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
