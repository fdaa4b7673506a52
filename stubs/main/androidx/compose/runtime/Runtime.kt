// Stand-in for the UI toolkit's runtime as Kotlin calls it: @Composable (a plain annotation), remember, SideEffect, locals, collectAsState.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer that is composing. */
fun currentComposer(): runtime.Composer =
    runtime.Composer.current() ?: throw IllegalStateException("not composing")

@Suppress("UNCHECKED_CAST")
fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T {
    val c = currentComposer()
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    var v = c.rememberedValue()
    if (invalid || v === runtime.Composer.EMPTY) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    return v as T
}

@Composable
fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2, key3), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys, calculation)

/** Runs effect (a function value) after every composition that reaches it. */
@Composable
fun SideEffect(effect: Any) {
    currentComposer().updateRememberedValue(object : runtime.Composer.Remembered {
        override fun onRemembered() {
            R.a_2.call(effect)
        }

        override fun onForgotten() {
        }
    })
}

/** A coroutine scope on the main dispatcher, cancelled when it leaves the composition. */
@Composable
fun rememberCoroutineScope(): CoroutineScope = remember {
    object : runtime.Composer.Remembered, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {
        override fun onRemembered() {
        }

        override fun onForgotten() {
            cancel()
        }
    }
}

val currentCompositeKeyHash: Int
    @Composable get() = currentComposer().compoundKeyHash

/** A composition local read through the composer; default is its value when nothing provides it. */
class ProvidableCompositionLocal<T>(default: (android.view.View?) -> T) {
    val key = runtime.CompositionLocalKey { host -> default(host) }

    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = currentComposer().consume(key) as T
}

/** The flow's value as a state, updated while the caller stays composed. */
@Composable
fun <T> StateFlow<T>.collectAsState(): runtime.StateCell<T> {
    val cell = remember(this) { runtime.StateCell(value) }
    val flow = this
    val block: suspend CoroutineScope.() -> Unit = { flow.collect { cell.setValue(it) } }
    runtime.ComposeOps.launch(currentComposer(), block, flow)
    return cell
}
