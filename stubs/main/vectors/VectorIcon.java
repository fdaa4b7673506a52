// Stand-in for the UI toolkit's ImageVector.
package vectors;

public interface VectorIcon {
}
