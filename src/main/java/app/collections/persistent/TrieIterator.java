/*
 * BaseTrieIterator with no additions, used by the read-only map views.
 */
package app.collections.persistent;

public final class TrieIterator extends BaseTrieIterator {
    public TrieIterator(TrieNode root, TrieNodeIterator[] path) {
        super(root, path);
    }
}
