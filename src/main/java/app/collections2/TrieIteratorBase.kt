package app.collections2

/** A list iterator over [size] elements whose position is [index]; subclasses fetch the elements. */
abstract class TrieIteratorBase(@JvmField var index: Int, @JvmField val end: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < end

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
