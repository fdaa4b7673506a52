// Stand-in for the UI toolkit's saveable state: Saver, autoSaver and the (absent by default) state registry local.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.ProvidableCompositionLocal

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

/** A saver that keeps the value as it is. */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = object : Saver<T, Any> {
    override fun SaverScope.save(value: T): Any? = value
    override fun restore(value: Any): T? = value as T
}

interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}

val LocalSaveableStateRegistry = ProvidableCompositionLocal<SaveableStateRegistry?> { null }
