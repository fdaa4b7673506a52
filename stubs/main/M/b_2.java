// Stands in for kotlinx.collections.immutable's read-only set marker (minified): a subinterface of the Kotlin KMappedMarker.
package M;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface b_2 extends KMappedMarker {
}
