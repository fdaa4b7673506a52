// Stand-in for the UI toolkit's measure policy (row).
package app.ui.layout;

public interface RowPolicy extends layout.MeasurePolicy {
}
