// Stand-in for the UI toolkit's column measure policy (minified name).
package s;

public interface s_2 extends layout.MeasurePolicy {
}
