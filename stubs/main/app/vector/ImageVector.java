// Stand-in for the UI toolkit's ImageVector.
package app.vector;

public interface ImageVector {
}
