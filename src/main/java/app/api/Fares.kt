package app.api

/** A rail carrier's tariff: distance bands per train category and station-pair prices per category. */
class ZoneTariff(
    val agencyId: String,
    val carrier: String,
    val source: String?,
    val categories: List<String>,
    val bands: ArrayList<DoubleArray>,
    val pairs: Map<String, HashMap<String, ArrayList<PathData>>>,
    val multiStationCities: List<String>,
)

/** A regional carrier's distance tables, the stations it prices no distance fare for, and its zone tickets. */
class AgencyTariff(
    val carrier: String,
    val source: String?,
    val tables: List<DistanceTable>,
    val excludeStations: List<String>,
    val zoneStations: List<String>?,
    val zoneTickets: ArrayList<DoubleArray>?,
    val zoneSource: String?,
)

/** A ticket operator with its time tickets as [minutes, price] bands. */
class Operator(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val bands: ArrayList<DoubleArray>,
    @JvmField val source: String?,
)

/** The price of one ride; a [continuation] rides on the ticket bought for an earlier ride. */
class Fare(
    @JvmField val operator: String,
    @JvmField val priceMin: Double,
    @JvmField val priceMax: Double,
    @JvmField val label: String?,
    @JvmField val source: String?,
    @JvmField val continuation: Boolean = false,
)
