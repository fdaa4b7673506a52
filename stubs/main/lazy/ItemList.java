// Stand-in for the UI toolkit's LazyListScope: collects the items a lazy list's content declares (one object of every scope name).
package lazy;

import java.util.ArrayList;
import java.util.List;

public class ItemList implements androidx.compose.foundation.lazy.LazyListScope, app.map.overlay.LazyListScope,
        lazylist.ListContentScope, lists.LazyListScope, t.LazyListScope, t.g_2 {
    /** count items from one content (count -1 for a single item, whose content takes no index). */
    static final class Entry {
        final int count;
        final Object content;

        Entry(int count, Object content) {
            this.count = count;
            this.content = content;
        }
    }

    final List<Entry> entries = new ArrayList<>();

    /** item(content). */
    public void add(Object content) {
        entries.add(new Entry(-1, content));
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        entries.add(new Entry(count, itemContent));
    }

    @Override
    public void b(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** Composes every item in order, each in a group of its own. */
    public void compose(runtime.Composer c) {
        int n = 0;
        for (Entry e : entries) {
            if (e.count < 0) {
                c.startGroup(n++);
                ui.ViewKit.content(e.content, c, ui.ViewKit.SCOPE);
                c.end(false);
            } else {
                for (int i = 0; i < e.count; i++) {
                    c.startGroup(n++);
                    ui.ViewKit.content(e.content, c, ui.ViewKit.SCOPE, i);
                    c.end(false);
                }
            }
        }
    }

    /** A lazy column or row: a LinearLayout composing every item the content declares. */
    public static void list(Object modifier, Object contentPadding, boolean horizontal, Object arrangement,
            Object alignment, Object content, Object composer) {
        runtime.Composer c = ui.ViewKit.composer(composer);
        ItemList scope = new ItemList();
        ui.ViewKit.call(content, scope);
        Object m = modifier;
        if (contentPadding instanceof s.h0) {
            s.h0 p = (s.h0) contentPadding;
            m = ui.ModifierChain.same(modifier).then(ui.ModifierChain.padding(null, p.start, p.top, p.end, p.bottom));
        }
        layout.LinearPolicy policy = horizontal ? layout.LinearPolicy.row(arrangement, alignment)
                : layout.LinearPolicy.column(arrangement, alignment);
        ui.ViewKit.emit(c, horizontal ? 0x1a2e : 0x1a2c, android.widget.LinearLayout.class,
                android.widget.LinearLayout::new, m, () -> {
                    policy.applyTo(c.currentNode());
                    scope.compose(c);
                });
    }
}
