// Stand-in for the UI toolkit's Modifier and alignments as Kotlin calls them (the modifier carries a ui.ModifierChain).
package androidx.compose.ui

import android.view.Gravity
import android.view.View

interface Modifier : ui.Modifier {
    /** The elements carried to the node's view. */
    val chain: ui.ModifierChain

    override fun applyTo(view: View) {
        chain.applyTo(view)
    }

    fun then(other: Modifier): Modifier = ChainModifier(chain.then(other.chain))

    /** The empty modifier. */
    companion object : Modifier {
        override val chain: ui.ModifierChain = ui.ModifierChain()
    }
}

class ChainModifier(override val chain: ui.ModifierChain) : Modifier

/** This modifier followed by one element. */
fun Modifier.plus(element: ui.ModifierChain.Element): Modifier = ChainModifier(ui.ModifierChain.plus(chain, element))

/** A modifier built in composition by factory. */
fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = then(Modifier.factory())

interface Alignment {
    val gravity: Int

    interface Vertical {
        val gravity: Int
    }

    interface Horizontal {
        val gravity: Int
    }

    private class Value(override val gravity: Int) : Alignment, Vertical, Horizontal

    companion object {
        val TopStart: Alignment = Value(Gravity.TOP or Gravity.START)
        val TopEnd: Alignment = Value(Gravity.TOP or Gravity.END)
        val Center: Alignment = Value(Gravity.CENTER)
        val Top: Vertical = Value(Gravity.TOP)
        val CenterVertically: Vertical = Value(Gravity.CENTER_VERTICAL)
        val Bottom: Vertical = Value(Gravity.BOTTOM)
        val Start: Horizontal = Value(Gravity.START)
        val CenterHorizontally: Horizontal = Value(Gravity.CENTER_HORIZONTAL)
        val End: Horizontal = Value(Gravity.END)

        internal fun of(gravity: Int): Alignment = Value(gravity)
    }
}

object AbsoluteAlignment {
    val TopLeft: Alignment = Alignment.of(Gravity.TOP or Gravity.LEFT)
    val TopRight: Alignment = Alignment.of(Gravity.TOP or Gravity.RIGHT)
}
