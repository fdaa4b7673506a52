// Stand-in for the UI toolkit's vertical arrangement type.
package layout;

public interface VerticalArrangement {
}
