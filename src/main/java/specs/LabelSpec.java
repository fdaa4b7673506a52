package specs;

import java.util.Objects;

/** A label layer of an overlay: its id and the feature kind it draws. */
public final class LabelSpec {
    public final Object layerId;
    public final Object kind;

    public LabelSpec(Object layerId, Object kind) {
        this.layerId = layerId;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LabelSpec && Objects.equals(layerId, ((LabelSpec) o).layerId) && Objects.equals(kind, ((LabelSpec) o).kind);
    }

    @Override
    public int hashCode() {
        return Objects.hash(layerId, kind);
    }
}
