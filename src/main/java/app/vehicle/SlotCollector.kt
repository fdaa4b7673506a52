/*
 * Yields each value in the set's b array whose slot is occupied, according to the control words in
 * a. Each long packs eight one-byte slot markers, and a marker below 128 counts as occupied.
 */
package app.vehicle

internal class SlotCollector(
    private val owner: SetWrapper,
) {
    fun elements(): Sequence<Any?> = sequence {
        val set = owner.set
        val slots = set.b
        val controlWords = set.a
        // groups is the index of the last group scanned, so the final control word is never read.
        val groups = controlWords.size - 2
        if (groups < 0) return@sequence
        for (group in 0..groups) {
            var word = controlWords[group]
            // skip groups in which no slot is occupied
            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // the last group is one slot short
                val size = 8 - ((group - groups).inv() ushr 31)
                for (index in 0 until size) {
                    if ((word and 255L) < 128L) {
                        yield(slots[(group shl 3) + index])
                    }
                    word = word shr 8
                }
                if (size != 8) break
            }
        }
    }
}
