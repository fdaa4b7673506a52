// Stand-in for the UI toolkit's arrangement type.
package layout;

public interface ArrangementSpec {
}
