// Stand-in for the UI toolkit's measure policy (box, minified name).
package r0;

public interface I_2 extends layout.MeasurePolicy {
}
