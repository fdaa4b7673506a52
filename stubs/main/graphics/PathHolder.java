// Stand-in for the UI toolkit's Path: the Android path it wraps.
package graphics;

import android.graphics.Path;

public class PathHolder {
    public final Path path = new Path();
}
