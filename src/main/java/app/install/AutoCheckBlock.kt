package app.install

import app.status.StatusRepository
import kotlin.coroutines.Continuation

/** "Sprawdź ponownie": checks the server for a newer release. */
class AutoCheckBlock(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = StatusRepository.check()
}

/** "Spróbuj ponownie" after a failure: the same check again. */
class AutoCheckRestartBlock(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = StatusRepository.check()
}

/** "Pobierz i zainstaluj": downloads the available release's package file. */
class UpdateCheckBlock(
    private val context: android.content.Context,
    private val available: app.update.UpdateAvailableState,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = StatusRepository.download(context, available.release)
}
