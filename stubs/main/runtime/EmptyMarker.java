// Stand-in for the UI toolkit's type of the empty-slot marker.
package runtime;

public interface EmptyMarker {
}
