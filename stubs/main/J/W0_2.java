// Stand-in for the UI toolkit's vector PathBuilder (minified name): d = nodes; j moveTo, h lineTo, i lineToRelative, g/o horizontal/vertical lineToRelative, d curveTo, e curveToRelative, k/l reflectiveCurveTo(Relative), c close.
package J;

import java.util.ArrayList;

import vector.PathSegment;

public class W0_2 extends runtime.PathBuilder {
    public final ArrayList<PathSegment> d = nodes;

    public W0_2(int unused) {
        super(unused);
    }

    public void j(float x, float y) {
        moveTo(x, y);
    }

    public void h(float x, float y) {
        lineTo(x, y);
    }

    public void i(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void g(float dx) {
        horizontalLineToRelative(dx);
    }

    public void o(float dy) {
        verticalLineToRelative(dy);
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void k(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void l(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void c() {
        close();
    }
}
