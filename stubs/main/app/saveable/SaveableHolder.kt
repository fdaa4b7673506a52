// Stands in for the UI toolkit's rememberSaveable holder and its update (made-up names): the value with its saver, registry, key and inputs.
package app.saveable

/** What rememberSaveable keeps for one call site: the value and what it was made with. */
class SaveableHolder(
    @JvmField var saver: Any?,
    @JvmField var registry: Any?,
    @JvmField var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<out Any?>,
)

/** Run after a successful composition: the holder takes the latest value and what it was made with. */
class SaveableUpdate(
    private val holder: SaveableHolder,
    private val saver: Any?,
    private val registry: Any?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        holder.saver = saver
        holder.registry = registry
        holder.key = key
        holder.value = value
        holder.inputs = inputs
    }
}
