// Stand-in for the UI toolkit's vector path node (an SVG path command and its numbers) and its conversion to an Android Path.
package vector;

import android.graphics.Path;

public class PathSegment {
    public final char command;
    public final float[] args;

    public PathSegment(char command, float[] args) {
        this.command = command;
        this.args = args;
    }

    /** Appends the segments to path (M, L, H, V, C, S, Q, T, Z and their relative forms; A as a line). */
    public static void toPath(PathSegment[] segments, Path path) {
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char prev = 'M';
        for (PathSegment s : segments) {
            float[] a = s.args;
            char c = s.command;
            boolean rel = Character.isLowerCase(c);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(c)) {
                case 'M':
                    x = ox + a[0];
                    y = oy + a[1];
                    startX = x;
                    startY = y;
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = ox + a[0];
                    y = oy + a[1];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + a[0];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + a[0];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]);
                    ctrlX = ox + a[2];
                    ctrlY = oy + a[3];
                    x = ox + a[4];
                    y = oy + a[5];
                    break;
                case 'S': {
                    boolean curve = "CcSs".indexOf(prev) >= 0;
                    float rx = curve ? 2 * x - ctrlX : x, ry = curve ? 2 * y - ctrlY : y;
                    path.cubicTo(rx, ry, ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                    ctrlX = ox + a[0];
                    ctrlY = oy + a[1];
                    x = ox + a[2];
                    y = oy + a[3];
                    break;
                }
                case 'Q':
                    path.quadTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                    ctrlX = ox + a[0];
                    ctrlY = oy + a[1];
                    x = ox + a[2];
                    y = oy + a[3];
                    break;
                case 'T': {
                    boolean quad = "QqTt".indexOf(prev) >= 0;
                    ctrlX = quad ? 2 * x - ctrlX : x;
                    ctrlY = quad ? 2 * y - ctrlY : y;
                    x = ox + a[0];
                    y = oy + a[1];
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                // The arc only draws a straight line to its end point, from the last two numbers,
                // unlike the toolkit, which draws the elliptical arc from its radii, rotation and
                // flags.
                case 'A':
                    x = ox + a[5];
                    y = oy + a[6];
                    path.lineTo(x, y);
                    break;
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    break;
            }
            prev = c;
        }
    }
}
