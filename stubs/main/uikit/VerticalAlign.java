// Stand-in for the UI toolkit's vertical alignment type.
package uikit;

public interface VerticalAlign {
}
