// Stand-in for the UI toolkit's measure policy.
package app.layout;

public interface MeasurePolicy extends layout.MeasurePolicy {
}
