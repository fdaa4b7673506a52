// Stand-in for the UI toolkit's semantics modifier (the properties are kept, not read).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: Any): Modifier = this
