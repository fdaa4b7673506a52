package specs;

import java.util.Objects;

/** A line layer of an overlay: its id, the feature kind it draws and its width. */
public final class LineStyle {
    public final Object layerId;
    public final Object kind;
    public final Object width;

    public LineStyle(Object layerId, Object kind, Object width) {
        this.layerId = layerId;
        this.kind = kind;
        this.width = width;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineStyle && Objects.equals(layerId, ((LineStyle) o).layerId)
                && Objects.equals(kind, ((LineStyle) o).kind) && Objects.equals(width, ((LineStyle) o).width);
    }

    @Override
    public int hashCode() {
        return Objects.hash(layerId, kind, width);
    }
}
