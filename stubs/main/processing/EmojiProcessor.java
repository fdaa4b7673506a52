// Stands in for the emoji library's processor (a glyph renderer): it keeps its inputs and leaves text as it is.
package processing;

public class EmojiProcessor {
    public common.SignatureLookup reader;
    public app.api.Operator metadata;
    public app.emoji.PaintHolder paintHolder;

    public CharSequence process(CharSequence text, int start, int end, int maxEmojis, boolean replaceAll,
            app.emoji.ProcessCallback callback) {
        return text;
    }
}
