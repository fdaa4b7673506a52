// Stand-in for the UI toolkit's measure policy (row).
package layout;

public interface RowLayoutPolicy extends layout.MeasurePolicy {
}
