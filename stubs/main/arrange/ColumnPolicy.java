// Stand-in for the UI toolkit's measure policy (column).
package arrange;

public interface ColumnPolicy extends layout.MeasurePolicy {
}
