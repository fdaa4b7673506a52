// Stand-in for the UI toolkit's vector PathBuilder with short names (curveBy = curveToRelative ...).
package core;

/**
 * Renames PathBuilder's relative and reflective curve and line calls, each returning this for
 * chaining.
 */
public class PathSketch extends runtime.PathBuilder {
    public PathSketch(int unused) {
        super(unused);
    }

    public PathSketch curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathSketch smoothCurveBy(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathSketch smoothCurveTo(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathSketch horizontalLineBy(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    public PathSketch verticalLineBy(float dy) {
        verticalLineToRelative(dy);
        return this;
    }

    public PathSketch lineBy(float dx, float dy) {
        lineToRelative(dx, dy);
        return this;
    }
}
