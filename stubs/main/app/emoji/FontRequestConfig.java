// Stands in for the emoji library's FontRequestEmojiCompatConfig: an emoji config whose metadata comes from a downloadable-font loader.
package app.emoji;

public final class FontRequestConfig {
    public final FontRequestLoader loader;

    public FontRequestConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
