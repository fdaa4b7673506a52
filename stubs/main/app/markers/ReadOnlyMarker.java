// Stands in for the Kotlin stdlib's KMappedMarker (read-only collection marker): a subinterface of the real one.
package app.markers;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMarker extends KMappedMarker {
}
