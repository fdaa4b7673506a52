// Stand-in for the UI toolkit's LazyColumn as Kotlin calls it: every item the content declares (content is any function value).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: layout.ArrangementValue = Arrangement.Top,
    content: Any,
) {
    lazy.ItemList.list(modifier, null, false, verticalArrangement, null, content, currentComposer())
}
