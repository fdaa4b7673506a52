// Stand-in for the UI toolkit's measure policy (column).
package layout;

public interface ColumnPolicy extends layout.MeasurePolicy {
}
