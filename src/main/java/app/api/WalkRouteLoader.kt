/*
 * Requests a walking or driving route for one leg and, when the response holds usable points,
 * stores them as the leg's path and its margin as distance.
 */
package app.api

import pl.telvivia.app.data.WalkResponse

internal class WalkRouteLoader(private val leg: RouteLeg) {
    suspend operator fun invoke() {
        // The flag is set before the request, so a failed request still counts as requested.
        leg.routeRequested = true; val r = try { ApiClient.getWalkRoute(leg.from, leg.to, if (leg.byCar) "car" else "foot") } catch (_: Throwable) { null } ?: return
        // Each coordinate pair needs at least two values; shorter entries are skipped.
        val pts = (r.path as List<List<Number>>).mapNotNull { p -> if (p.size >= 2) GeoPoint(p[0].toDouble(), p[1].toDouble()) else null }
        if (pts.isEmpty()) return
        // A missing margin keeps the old distance; a present one is truncated to Int.
        leg.via = ArrayList(pts); r.margin?.let { leg.distance = it.toInt() }
    }
}
