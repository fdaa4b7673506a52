/*
 * Tracks the app update in one shared state flow. check asks ApiClient for the latest release and
 * compares its code with the installed one. download fetches the release's file into the cache's
 * updates folder and reports its progress, and publishTo copies each state into a screen state.
 * attach should run before check: until it does, installedCode is 0, so any release with a code
 * above 0 counts as newer. check starts in Checking and download in Downloading at 0, and each
 * then ends in a result state or in Failed with the exception's message.
 */
package app.status

import android.content.Context
import android.net.Uri
import android.os.Build
import app.api.ApiClient
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Request
import pl.telvivia.app.data.Release
import updater.Checking
import updater.Downloaded
import updater.Downloading
import updater.Failed
import updater.UpToDate
import updater.UpdateAvailableState

/** The app update: asks the server for its latest release and downloads the release's package file. */
object StatusRepository {
    @JvmField
    val state = MutableStateFlow<StatusState>(Checking.instance)

    // The installed version code, which a release's code is compared with.
    @JvmField
    var installedCode = 0L

    @JvmStatic
    fun attach(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28 on; older systems give the int versionCode, which is
        // widened to Long for the comparison in check.
        installedCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    // Keeps a screen state equal to the update state (the main screen's banner and settings button read it).
    suspend fun publishTo(target: androidx.compose.runtime.MutableState<StatusState>) {
        // Collecting a state flow does not return on its own, so this suspends until the calling
        // coroutine is cancelled.
        state.collect { target.value = it }
    }

    suspend fun check() {
        state.value = Checking.instance
        state.value = try {
            val release = ApiClient.getLatestRelease()
            // A null release, or one whose code is not above installedCode, means up to date; e.g.
            // installed 41 and release 42 gives UpdateAvailableState.
            if (release != null && release.code > installedCode) UpdateAvailableState(release) else UpToDate.instance
        } catch (e: Exception) {
            // Any exception ends the check in Failed, and the exception's text is used when it has
            // no message.
            Failed(e.message ?: e.toString())
        }
    }

    suspend fun download(context: Context, release: Release) {
        state.value = Downloading(release, 0f)
        state.value = try {
            // The blocking HTTP read and the file write run on the IO dispatcher, and fetch
            // publishes progress from there.
            val file = withContext(Dispatchers.IO) { fetch(File(context.cacheDir, "updates"), release) }
            Downloaded(release, Uri.fromFile(file).toString())
        } catch (e: Exception) {
            Failed(e.message ?: e.toString())
        }
    }

    // Writes the release's file (served under api/app/files/<name>) into dir, publishing the progress.
    private fun fetch(dir: File, release: Release): File {
        // A release with no file name cannot be fetched; download catches this IOException and
        // ends in Failed.
        val name = release.name ?: throw IOException("Brak pliku wydania ${release.version}")
        // addPathSegment escapes the name as a single segment; e.g. name app.apk gives
        // <baseUrl>/api/app/files/app.apk.
        val url = ApiClient.baseUrl.newBuilder().addPathSegments("api/app/files").addPathSegment(name).build()
        ApiClient.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body
            // contentLength is -1 when the server sends no length, and the release's own size is
            // used instead; if neither is above 0, no progress is published.
            val total = body.contentLength().takeIf { it > 0 } ?: release.size
            // Creates cache/updates on the first download; a file of the same name is overwritten
            // by outputStream.
            dir.mkdirs()
            val file = File(dir, name)
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Progress is done divided by total, capped at 1 in case more bytes arrive
                        // than declared; e.g. 3 MB of 12 MB gives 0.25.
                        if (total > 0) state.value = Downloading(release, (done.toFloat() / total).coerceAtMost(1f))
                    }
                }
            }
            return file
        }
    }
}
