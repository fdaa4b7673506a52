// Stand-in for the UI toolkit's vertical arrangement type (lazy columns).
package layout;

public interface Placement {
}
