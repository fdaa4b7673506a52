/*
 * Per-level cursor over a trie node buffer in which keys and values alternate. Kind 0 yields new
 * ImmutableEntry pairs, kind 1 yields keys, and any other kind yields values; each step advances 2
 * slots.
 */
package app.collections.persistent;

public final class TrieEntryIterator extends TrieNodeIterator {
    public TrieEntryIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int index = this.index;
                this.index = index + 2;
                Object[] buffer = this.buffer;
                return new ImmutableEntry(buffer[index], buffer[index + 1]);
            }
            case 1: {
                int index = this.index;
                this.index = index + 2;
                return this.buffer[index];
            }
            default: {
                int index = this.index;
                this.index = index + 2;
                // A value sits one slot after its key, so index 4 returns slot 5.
                return this.buffer[index + 1];
            }
        }
    }

    public final int kind;

}
