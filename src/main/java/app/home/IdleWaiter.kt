/*
 * Invoking it runs DataLoader.load once; the scope argument is ignored.
 */
package app.home

import app.data.DataLoader

internal class IdleWaiter : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        DataLoader.load()
    }
}
