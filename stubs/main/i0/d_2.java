// Stand-in for the UI toolkit's ImageVector.Builder (minified name): a = addPath, b = build.
package i0;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;

public class d_2 {
    private final String name;
    private final boolean autoMirror;
    private final List<ImageVector.VectorPath> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** addPath(pathData, fill) with the default parameters. */
    public static void addPath(d_2 builder, Object nodes, Object fill) {
        builder.paths.add(new ImageVector.VectorPath(nodes instanceof List ? new ArrayList<>((List<?>) nodes)
                : new ArrayList<>(), fill));
    }

    public static void a(d_2 builder, Object nodes, Object fill) {
        addPath(builder, nodes, fill);
    }

    /**
     * This can be called more than once, each time building a new icon; the toolkit's Builder
     * throws IllegalStateException once it has been built.
     */
    public ImageVector build() {
        return new ImageVector(name, autoMirror, new ArrayList<>(paths));
    }

    public ImageVector b() {
        return build();
    }
}
