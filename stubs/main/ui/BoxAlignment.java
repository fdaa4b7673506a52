// Stand-in for the UI toolkit's two-dimensional alignment type.
package ui;

public interface BoxAlignment {
}
