/*
 * Composables for the status and settings area: an update banner, a storage card that reports and
 * deletes saved timetables, and an about card with a button that opens a web page. The storage
 * card measures the timetable folder once when first composed and again after each delete.
 * Deleting also clears FeedRepository's memory cache, so timetables held in memory are dropped
 * along with the files.
 */
package app.map.overlay

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.FeedRepository
import app.status.StatusState
import app.update.UiState
import java.io.File
import java.util.Locale

/** The update banner over the sheet: TransitCardContent kind 2 shows an available release. */
@Composable
fun AnimatedVisibilityScope.StatusBannerContent(state: StatusState, onOpen: () -> Unit) {
    // The banner is composed in this animated scope with the current composer and changed flags of
    // 0.
    TransitCardContent(state as UiState, onOpen).invoke(this, runtime.Composer.current(), 0)
}

/** The settings sheet's storage card: the size of the saved timetables, and a button that deletes them. */
@Composable
fun StorageCardContent(context: Context) {
    val folder = File(context.cacheDir, "timetable")
    // The size is remembered, so files saved while the card is shown are not counted until the
    // next delete or a new composition.
    val size = remember { mutableStateOf(folderSize(folder)) }
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Pamięć", fontWeight = FontWeight.Bold)
        // Sizes use decimal megabytes: 2,500,000 bytes shows as "2.5 MB". Locale.ROOT keeps the
        // decimal point whatever the device language.
        Text("Zapisane rozkłady: " + String.format(Locale.ROOT, "%.1f MB", size.value / 1e6))
        Text(
            "Usuń zapisane rozkłady",
            modifier = Modifier.clickable {
                // listFiles returns null when the folder is missing, so nothing happens. Only the
                // folder's contents are deleted; the folder itself is kept.
                folder.listFiles()?.forEach { it.deleteRecursively() }
                FeedRepository.memoryCache.clear()
                // Re-measuring gives 0 unless some file could not be deleted, since the results of
                // deleteRecursively are ignored.
                size.value = folderSize(folder)
            },
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/** The settings sheet's about card: the app's name and version, and a link to its web page. */
@Composable
fun AboutCardContent(uriHandler: UriHandler) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("O aplikacji", fontWeight = FontWeight.Bold)
        Text("Telvivia – rozkłady, trasy i pojazdy na żywo")
        // Tapping opens the app's web page through the given UriHandler.
        Text(
            "Otwórz stronę",
            modifier = Modifier.clickable { uriHandler.openUri("https://routes.example/traffic_timeline/") },
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Sums the lengths of regular files at any depth; a missing or empty folder gives 0 because
 * nothing passes isFile.
 */
private fun folderSize(folder: File): Long = folder.walkTopDown().filter { it.isFile }.sumOf { it.length() }
