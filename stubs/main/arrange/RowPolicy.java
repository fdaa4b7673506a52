// Stand-in for the UI toolkit's measure policy (row).
package arrange;

public interface RowPolicy extends layout.MeasurePolicy {
}
