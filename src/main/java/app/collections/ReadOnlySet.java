/*
 * Marks a set type as read-only by joining Set with ReadOnlyMarker.
 */
package app.collections;

import java.util.Collection;
import java.util.Set;

import app.markers.ReadOnlyMarker;

public interface ReadOnlySet extends Set, Collection, ReadOnlyMarker {
}
