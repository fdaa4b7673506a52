// Stand-in for the UI toolkit's two-dimensional alignment type.
package uikit;

public interface BoxAlign {
}
