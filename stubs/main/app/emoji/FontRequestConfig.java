// Stands in for the emoji library's font-request config: the loader it was made with.
package app.emoji;

public class FontRequestConfig {
    public final FontRequestLoader loader;

    public FontRequestConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
