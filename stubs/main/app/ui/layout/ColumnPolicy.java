// Stand-in for the UI toolkit's measure policy (column).
package app.ui.layout;

public interface ColumnPolicy extends layout.MeasurePolicy {
}
