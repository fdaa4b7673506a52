// Stands in for kotlinx.collections.immutable's PersistentHashMapBaseIterator: walks the trie depth first along a path of node iterators, one per level (the last for collision nodes).
package app.collections.persistent;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseTrieIterator implements Iterator {
    private static final int COLLISION_LEVEL = 7;

    public final TrieNodeIterator[] path;
    public int pathIndex;
    public boolean hasNext = true;

    public BaseTrieIterator(TrieNode root, TrieNodeIterator[] path) {
        this.path = path;
        path[0].reset(Integer.bitCount(root.bitmap) * 2, root.buffer, 0);
        this.pathIndex = 0;
        ensureNextEntryIsReady();
    }

    private static boolean hasNextNode(TrieNodeIterator level) {
        return level.index < level.buffer.length;
    }

    /** The level at or below pathIndex whose iterator has an entry ready, descending into nodes; -1 for none. */
    private int moveToNextNodeWithData(int level) {
        TrieNodeIterator current = path[level];
        if (current.hasNext()) {
            return level;
        }
        if (!hasNextNode(current)) {
            return -1;
        }
        TrieNode node = (TrieNode) current.buffer[current.index];
        if (level + 1 == COLLISION_LEVEL) {
            path[level + 1].reset(node.buffer.length, node.buffer, 0);
        } else {
            path[level + 1].reset(Integer.bitCount(node.bitmap) * 2, node.buffer, 0);
        }
        return moveToNextNodeWithData(level + 1);
    }

    private void ensureNextEntryIsReady() {
        if (path[pathIndex].hasNext()) {
            return;
        }
        for (int level = pathIndex; level >= 0; level--) {
            int found = moveToNextNodeWithData(level);
            if (found == -1 && hasNextNode(path[level])) {
                path[level].index++;
                found = moveToNextNodeWithData(level);
            }
            if (found != -1) {
                pathIndex = found;
                return;
            }
            if (level > 0) {
                path[level - 1].index++;
            }
            path[level].reset(0, TrieNode.EMPTY.buffer, 0);
        }
        hasNext = false;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = path[pathIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
