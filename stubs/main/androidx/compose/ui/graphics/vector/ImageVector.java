// Stand-in for the UI toolkit's ImageVector: a named icon keeping its paths' data as given (not drawn).
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public class ImageVector implements app.map.overlay.ImageVector, app.ui.vector.VectorIcon, app.vector.ImageVector, i0.e_2,
        vector.ImageVector, vectors.VectorIcon {
    /** One path of the icon: its nodes and its fill brush. */
    public static final class VectorPath {
        public final List<?> nodes;
        public final Object fill;

        public VectorPath(List<?> nodes, Object fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    public final String name;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    public ImageVector(String name, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    /** An icon known by its name only. */
    public static ImageVector named(String name) {
        return new ImageVector(name, false, new ArrayList<>());
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
