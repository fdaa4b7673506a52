// Stands in for kotlinx.collections.immutable's hash trie node: entries (key, value pairs) by bitmap, then child nodes from the end of the buffer; below level 6 a collision node of plain pairs.
package app.collections.persistent;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);
    private static final int MAX_SHIFT = 30;
    private static final int BITS = 5;

    public final int bitmap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int bitmap, int nodeMap, Object[] buffer) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    private static int fragment(int keyHash, int shift) {
        return keyHash >> shift & 0x1f;
    }

    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    public boolean hasBit(int positionMask) {
        return (bitmap & positionMask) != 0;
    }

    private boolean hasNode(int positionMask) {
        return (nodeMap & positionMask) != 0;
    }

    public int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(bitmap & positionMask - 1);
    }

    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & positionMask - 1);
    }

    public TrieNode childAt(int nodeIndex) {
        return (TrieNode) buffer[nodeIndex];
    }

    private boolean isEmpty() {
        return buffer.length == 0;
    }

    public boolean containsKey(int keyHash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            return collisionIndex(key) >= 0;
        }
        int mask = 1 << fragment(keyHash, shift);
        if (hasBit(mask)) {
            return Objects.equals(key, buffer[entryKeyIndex(mask)]);
        }
        return hasNode(mask) && childAt(nodeIndex(mask)).containsKey(keyHash, shift + BITS, key);
    }

    public Object get(int keyHash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            return index >= 0 ? buffer[index + 1] : null;
        }
        int mask = 1 << fragment(keyHash, shift);
        if (hasBit(mask)) {
            int keyIndex = entryKeyIndex(mask);
            return Objects.equals(key, buffer[keyIndex]) ? buffer[keyIndex + 1] : null;
        }
        return hasNode(mask) ? childAt(nodeIndex(mask)).get(keyHash, shift + BITS, key) : null;
    }

    /**
     * The node with key mapped to value, and the number of entries added (0 or 1); null when the key
     * already maps to this very value.
     */
    public LongArrayList put(int keyHash, int shift, Object key, Object value) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            if (index >= 0) {
                return buffer[index + 1] == value ? null : new LongArrayList(withValueAt(index + 1, value), 0);
            }
            Object[] grown = Arrays.copyOf(buffer, buffer.length + 2);
            grown[buffer.length] = key;
            grown[buffer.length + 1] = value;
            return new LongArrayList(new TrieNode(0, 0, grown), 1);
        }
        int mask = 1 << fragment(keyHash, shift);
        if (hasBit(mask)) {
            int keyIndex = entryKeyIndex(mask);
            Object existingKey = buffer[keyIndex];
            if (Objects.equals(key, existingKey)) {
                return buffer[keyIndex + 1] == value ? null : new LongArrayList(withValueAt(keyIndex + 1, value), 0);
            }
            TrieNode child = makeNode(hash(existingKey), existingKey, buffer[keyIndex + 1], keyHash, key, value,
                    shift + BITS);
            return new LongArrayList(entryToNode(keyIndex, mask, child), 1);
        }
        if (hasNode(mask)) {
            int index = nodeIndex(mask);
            LongArrayList result = childAt(index).put(keyHash, shift + BITS, key, value);
            if (result == null) {
                return null;
            }
            return new LongArrayList(withValueAt(index, result.array), result.size);
        }
        int keyIndex = entryKeyIndex(mask);
        Object[] grown = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, grown, 0, keyIndex);
        grown[keyIndex] = key;
        grown[keyIndex + 1] = value;
        System.arraycopy(buffer, keyIndex, grown, keyIndex + 2, buffer.length - keyIndex);
        return new LongArrayList(new TrieNode(bitmap | mask, nodeMap, grown), 1);
    }

    /** The node without key; this node when the key is absent. */
    public TrieNode remove(int keyHash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            return index < 0 ? this : new TrieNode(0, 0, without(index, 2));
        }
        int mask = 1 << fragment(keyHash, shift);
        if (hasBit(mask)) {
            int keyIndex = entryKeyIndex(mask);
            if (!Objects.equals(key, buffer[keyIndex])) {
                return this;
            }
            return new TrieNode(bitmap ^ mask, nodeMap, without(keyIndex, 2));
        }
        if (hasNode(mask)) {
            int index = nodeIndex(mask);
            TrieNode child = childAt(index);
            TrieNode changed = child.remove(keyHash, shift + BITS, key);
            if (changed == child) {
                return this;
            }
            if (changed.isEmpty()) {
                return new TrieNode(bitmap, nodeMap ^ mask, without(index, 1));
            }
            // A child left holding a single entry stays a child node here, whereas the library
            // pulls that entry up into this node, so after removals the trie's shape and iteration
            // order can differ from the library's.
            return withValueAt(index, changed);
        }
        return this;
    }

    /** Puts every entry of this node and its children into the map. */
    public void collectEntries(Map target) {
        int entryEnd = nodeMap == 0 && bitmap == 0 ? buffer.length : 2 * Integer.bitCount(bitmap);
        for (int i = 0; i < entryEnd; i += 2) {
            target.put(buffer[i], buffer[i + 1]);
        }
        for (int i = entryEnd; i < buffer.length; i++) {
            ((TrieNode) buffer[i]).collectEntries(target);
        }
    }

    private int collisionIndex(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(key, buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    private TrieNode withValueAt(int index, Object value) {
        Object[] copy = buffer.clone();
        copy[index] = value;
        return new TrieNode(bitmap, nodeMap, copy);
    }

    private Object[] without(int index, int count) {
        Object[] shrunk = new Object[buffer.length - count];
        System.arraycopy(buffer, 0, shrunk, 0, index);
        System.arraycopy(buffer, index + count, shrunk, index, buffer.length - index - count);
        return shrunk;
    }

    /** Moves the entry at keyIndex (bit mask) into the child node, placed among the nodes by its bit. */
    private TrieNode entryToNode(int keyIndex, int mask, TrieNode child) {
        Object[] entriesLeft = without(keyIndex, 2);
        TrieNode shrunk = new TrieNode(bitmap ^ mask, nodeMap, entriesLeft);
        Object[] grown = new Object[entriesLeft.length + 1];
        int nodeIndex = shrunk.nodeIndex(mask) + 1;
        System.arraycopy(entriesLeft, 0, grown, 0, nodeIndex);
        grown[nodeIndex] = child;
        System.arraycopy(entriesLeft, nodeIndex, grown, nodeIndex + 1, entriesLeft.length - nodeIndex);
        return new TrieNode(bitmap ^ mask, nodeMap | mask, grown);
    }

    private static TrieNode makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2,
            int shift) {
        if (shift > MAX_SHIFT) {
            return new TrieNode(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int fragment1 = fragment(hash1, shift);
        int fragment2 = fragment(hash2, shift);
        if (fragment1 != fragment2) {
            Object[] pairs = fragment1 < fragment2 ? new Object[] {key1, value1, key2, value2}
                    : new Object[] {key2, value2, key1, value1};
            return new TrieNode(1 << fragment1 | 1 << fragment2, 0, pairs);
        }
        TrieNode child = makeNode(hash1, key1, value1, hash2, key2, value2, shift + BITS);
        return new TrieNode(0, 1 << fragment1, new Object[] {child});
    }
}
