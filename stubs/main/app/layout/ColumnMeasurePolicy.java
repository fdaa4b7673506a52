// Stand-in for the UI toolkit's measure policy (column).
package app.layout;

public interface ColumnMeasurePolicy extends layout.MeasurePolicy {
}
