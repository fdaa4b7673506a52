// Stand-in for the UI toolkit's ImageVector.
package app.ui.vector;

public interface VectorIcon {
}
