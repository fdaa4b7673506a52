// Stand-in for the UI toolkit's text style values as Kotlin calls them: TextAlign, TextOverflow, ResolvedTextDirection.
package androidx.compose.ui.text.style

/** A text alignment (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
data class TextAlign(val value: Int) {
    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Start = TextAlign(5)
        val End = TextAlign(6)
    }
}

enum class TextOverflow { Clip, Ellipsis, Visible }

enum class ResolvedTextDirection { Ltr, Rtl }
