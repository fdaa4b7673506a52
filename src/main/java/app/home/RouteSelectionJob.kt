/*
 * Handles a pending navigation request from NavStateHolder: when it equals "route", selects the
 * Route tab and calls b on the sheet state's a.
 */
package app.home

import G.X_2
import J.d0_2

internal class RouteSelectionJob(
    private val sheetState: X_2,
    private val selectedTab: d0_2<MainTab>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        val navState = NavStateHolder.navState.value
        if (navState == "route") {
            selectedTab.value = MainTab.Route
            sheetState.a.b()
        }
        // Clearing on every run, matched or not, keeps a later run from acting on the same request
        // again.
        NavStateHolder.navState.value = null
    }
}
