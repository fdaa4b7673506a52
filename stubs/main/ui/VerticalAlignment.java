// Stand-in for the UI toolkit's vertical alignment type.
package ui;

public interface VerticalAlignment {
}
