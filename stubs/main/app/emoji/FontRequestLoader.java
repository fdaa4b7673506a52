// Stands in for the emoji library's font-request loader: the context and the request (no font is fetched).
package app.emoji;

public class FontRequestLoader {
    public final android.content.Context context;
    public final provider.FontRequest request;

    public FontRequestLoader(android.content.Context context, provider.FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
