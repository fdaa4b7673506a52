package app.api

import app.map.overlay.TransitData
import java.time.LocalTime
import java.time.ZoneId
import pl.telvivia.app.data.TrainRec

/** The live data the planner applies to today's timetables. */
object Graph {
    /** Train records from api/trains keyed "<agency>|<number>", fetched when a search for now starts. */
    @Volatile @JvmField var liveTrains: Map<String, TrainRec> = emptyMap()

    /**
     * The running trips of [layer] with a known delay, from the map's live delays: (segment index,
     * delay in seconds, the timetable time the vehicle is at now).
     */
    fun delays(layer: LayerData): List<Triple<Int, Int, Int>> {
        val now = LocalTime.now(ZoneId.of("Europe/Warsaw")).toSecondOfDay()
        val known = TransitData.delayCache[layer.kind.id]?.delays ?: return emptyList()
        return known.map { (index, delay) -> Triple(index, delay, now - delay) }
    }
}
