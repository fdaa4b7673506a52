// Stand-in for the UI toolkit's measure policy (box).
package measure;

public interface MeasureRule extends layout.MeasurePolicy {
}
