package app.vehicle

/**
 * An open-addressed table of slots: [b] holds the slots, [a] the control words, one byte per slot,
 * eight to a word, a byte below 128 marking an occupied slot.
 */
internal class SlotTable(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)

/** The occupied slots of a [SlotTable] as a read-only set. */
internal class SetWrapper(@JvmField val set: SlotTable) : AbstractSet<Any?>() {
    override val size: Int get() = SlotCollector(this).elements().count()

    override fun iterator(): Iterator<Any?> = SlotCollector(this).elements().iterator()
}
