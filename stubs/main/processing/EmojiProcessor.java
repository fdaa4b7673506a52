// Stands in for the emoji library's EmojiProcessor, a glyph renderer: the app loads no emoji metadata trie, so no sequence matches and text passes unchanged.
package processing;

import app.api.Operator;
import app.emoji.PaintHolder;
import app.emoji.ProcessCallback;
import common.SignatureLookup;

public final class EmojiProcessor {
    public SignatureLookup reader;
    public Operator metadata;
    public PaintHolder paintHolder;

    public CharSequence process(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll,
            ProcessCallback callback) {
        return text;
    }
}
