// Stand-in for the UI toolkit's ImageVector.
package vector;

public interface ImageVector {
}
