// Stand-in for the UI toolkit's material components as Kotlin calls them: Card, Text and MaterialTheme (read from the Java theme locals).
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import shape.ShapeValue

private object CardColumn : ColumnScope

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: ShapeValue = ShapeValue.rounded(12f),
    content: @Composable ColumnScope.() -> Unit,
) {
    val scheme = currentComposer().consume(G.H0_2.a) as G.E0_2
    ui.Components.card(currentComposer(), 0xca7d, modifier, shape, scheme.r, null, Runnable { CardColumn.content() })
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: text.TextStyleImpl? = null,
) {
    // Only modifier, color, weight, alignment, overflow, maxLines and style are given; the other bits mark defaults.
    val defaults = (1 shl 3) or (1 shl 4) or (1 shl 6) or (1 shl 7) or (1 shl 8) or (1 shl 10) or (1 shl 12) or
        (1 shl 14) or (1 shl 15)
    G.Z3.b(text, modifier, if (color == Color.Unspecified) ui.ViewKit.UNSPECIFIED else color.packed, 0L, null,
        fontWeight?.let { H0.k_2(it.weight) }, null, 0L, null, textAlign?.let { N0.i_2(it.value) }, 0L,
        if (overflow == TextOverflow.Ellipsis) 2 else 1, true, maxLines, 1, null, style, currentComposer(), 0, 0, defaults)
}

/**
 * Only five of the toolkit's type styles are offered in this stub.
 */
class Typography(private val t: G.C4) {
    val headlineMedium: text.TextStyleImpl get() = t.e
    val titleMedium: text.TextStyleImpl get() = t.h
    val bodyMedium: text.TextStyleImpl get() = t.k
    val labelLarge: text.TextStyleImpl get() = t.m
    val labelSmall: text.TextStyleImpl get() = t.o
}

/**
 * Only three colour roles are offered, where the toolkit's scheme has many more.
 */
class ColorScheme(private val s: G.E0_2) {
    val primary: Color get() = Color.fromPacked(s.a)
    val onSurface: Color get() = Color.fromPacked(s.q)
    val onSurfaceVariant: Color get() = Color.fromPacked(s.s)
}

object MaterialTheme {
    val typography: Typography
        @Composable get() = Typography(currentComposer().consume(G.E4.a) as G.C4)

    val colorScheme: ColorScheme
        @Composable get() = ColorScheme(currentComposer().consume(G.H0_2.a) as G.E0_2)
}
