package app.api

import pl.telvivia.app.data.TrainRec

/** The live data the planner applies to today's timetables. */
object Graph {
    /** Train records from api/trains keyed "<agency>|<number>", fetched when a search for now starts. */
    @Volatile @JvmField var liveTrains: Map<String, TrainRec> = emptyMap()

    /**
     * The running trips of [layer] with a live delay, as (segment index, delay in seconds, the
     * timetable time the vehicle is at). They come from DefaultFunctions.layerExtras, which the
     * route screen points at the map's live vehicles as (segment index, time, delay).
     */
    fun delays(layer: LayerData): List<Triple<Int, Int, Int>> =
        (DefaultFunctions.layerExtras.invoke(layer) as List<*>).mapNotNull { entry ->
            val record = entry as? Triple<*, *, *> ?: return@mapNotNull null
            Triple(record.first as Int, (record.third as Int?) ?: 0, record.second as Int)
        }
}
