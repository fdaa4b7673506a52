// Stand-in for the UI toolkit's measure policy (box).
package measure;

public interface LayoutPolicy extends layout.MeasurePolicy {
}
