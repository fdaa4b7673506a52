// Stand-in for the UI toolkit's horizontal alignment type.
package ui;

public interface HorizontalAlignment {
}
