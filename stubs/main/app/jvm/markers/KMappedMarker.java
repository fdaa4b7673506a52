// Stands in for the Kotlin stdlib's KMappedMarker (read-only collection marker): a subinterface of the real one.
package app.jvm.markers;

public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
