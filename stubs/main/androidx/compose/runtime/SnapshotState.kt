// Stand-in for the UI toolkit's state factory and frame clock as the Kotlin files call them.
package androidx.compose.runtime

import kotlinx.coroutines.delay

/** A mutable state (runtime.StateCell, the one state class under every name); the policy is structural equality. */
fun <T> mutableStateOf(value: T, policy: Any? = null): runtime.StateCell<T> = runtime.StateCell(value)

/** Waits for the next frame (about 16 ms) and calls onFrame with the frame time in milliseconds. */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime() / 1_000_000)
}
