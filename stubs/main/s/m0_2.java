// Stand-in for the UI toolkit's row measure policy (minified name).
package s;

public interface m0_2 extends layout.MeasurePolicy {
}
