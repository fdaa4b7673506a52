/*
 * Walks elements held in nested arrays, with path holding the nodes from the root (path[0]) down
 * to a leaf (path[depth - 1]). Each element is read from that leaf at the low five bits of index,
 * so a leaf has up to 32 slots. next and previous move index and then refresh the lower levels of
 * path. leafPending records that index reached end while path still points at the last element's
 * leaf.
 */
package app.collections2

import l0.c_2
import java.util.NoSuchElementException

class PersistentListIterator<E>(
    root: Array<Any>,
    index: Int,
    end: Int,
    var depth: Int
) : TrieIteratorBase(index, end) {

    lateinit var path: Array<Any?>

    var leafPending: Boolean = false

    init {
        this.path = arrayOfNulls<Any>(depth)
        this.leafPending = (index == end)
        path[0] = root
        // At end, the path is built for index - 1 so that previous can return the last element
        // without rebuilding. For example, index 5 and end 5 build the path for 4.
        rebuildPath(index - (if (leafPending) 1 else 0), 1)
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        if (++index == end) {
            leafPending = true
        } else {
            alignPath(0)
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (leafPending) {
            leafPending = false
            return currentElement()
        } else {
            alignPath(31)
            return currentElement()
        }
    }

    fun currentElement(): Any? {
        val leaf = path[depth - 1] as Array<Any?>
        return leaf[index and 0x1f]
    }

    fun rebuildPath(index: Int, depth: Int) {
        var level = 5 * (this.depth - depth)
        for (i in depth until this.depth) {
            val node = path[i - 1] as Array<Any?>
            val slot = c_2.K(index, level)
            path[i] = node[slot]
            level -= 5
        }
    }

    // Rebuilds the path below the levels whose index segment equals the given value.
    fun alignPath(factor: Int) {
        var startDepth = 0
        while (c_2.K(index, startDepth) == factor) {
            startDepth += 5
        }
        if (startDepth > 0) {
            val alignedDepth = depth - 1 - (startDepth / 5)
            rebuildPath(index, alignedDepth + 1)
        }
    }

}
