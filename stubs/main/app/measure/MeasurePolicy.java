// Stand-in for the UI toolkit's measure policy.
package app.measure;

public interface MeasurePolicy extends layout.MeasurePolicy {
}
