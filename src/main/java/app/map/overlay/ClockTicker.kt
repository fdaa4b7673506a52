/*
 * Every five seconds, sets the clock to the current second of day plus an offset, until cancelled.
 */
package app.map.overlay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// ---- clock ticker ----
suspend fun startClockTicker(offsetSeconds: Int, clock: MutableState<Double>) {
    while (true) {
        val t = LiveTransit.currentSecondOfDay() + offsetSeconds
        clock.value = t
        delay(5000)
    }
}
