// Stand-in for the UI toolkit's vertical alignment type.
package app.ui.core;

public interface VerticalAlignment {
}
