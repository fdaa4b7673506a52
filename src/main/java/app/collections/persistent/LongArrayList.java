/*
 * Small holder used in three ways: a node-and-size pair returned by trie updates, a cursor over an
 * ArrayList where size counts consumed items, and a growable long[] set whose add skips
 * duplicates. Each method casts array to its own type, so one instance must stay in a single role.
 */
package app.collections.persistent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public Object array;

    public LongArrayList(TrieNode node, int size) {
        this.array = node;
        this.size = size;
    }

    public LongArrayList(int mode, ArrayList list) {
        switch (mode) {
            case 3:
                this.array = list;
                return;
            default:
                this.size = 0;
                this.array = list;
                return;
        }
    }

    public LongArrayList() {
    }

    public void add(long value) {
        if (this.contains(value)) {
            return;
        }
        int size = this.size;
        long[] values = (long[]) this.array;
        // Capacity doubles, or grows by one when that is larger: size 3 in length 3 becomes length
        // 6, and length 0 becomes length 1.
        if (size >= values.length) {
            long[] copy = Arrays.copyOf(values, Math.max(size + 1, values.length * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.array = copy;
        }
        ((long[]) this.array)[size] = value;
        if (size >= this.size) {
            this.size = size + 1;
        }
    }

    public boolean contains(long value) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (((long[]) this.array)[i] == value) {
                return true;
            }
        }
        return false;
    }

    public boolean hasNext() {
        return this.size < ((ArrayList) this.array).size();
    }

    public void removeAt(int index) {
        int size = this.size;
        // An index at or past size is ignored. The freed last slot keeps its old value but now
        // lies outside size.
        if (index < size) {
            int last = size - 1;
            // shift the following elements one slot to the left
            for (int i = index; i < last; i++) {
                long[] values = (long[]) this.array;
                values[i] = values[i + 1];
            }
            this.size--;
        }
    }

}
