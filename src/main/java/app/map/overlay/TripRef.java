package app.map.overlay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for a trip hit on the map, identified by layer id, index and tail flag; equals,
 * hashCode and toString all cover these three fields.
 */
public final class TripRef {
    public final int index;
    public final String layerId;
    public final boolean tail;

    public TripRef(String layerId, int i, boolean tail) {
        // A null layer id fails here, which lets hashCode call layerId.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        this.layerId = layerId;
        this.index = i;
        this.tail = tail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripRef)) {
            return false;
        }
        TripRef tripRef = (TripRef) obj;
        if (!Intrinsics.areEqual(this.layerId, tripRef.layerId)) {
            return false;
        }
        if (this.index != tripRef.index) {
            return false;
        }
        return this.tail == tripRef.tail;
    }

    @Override
    public final int hashCode() {
        // Combines the index with the layer hash times 31, then adds the tail hash; because these
        // are the same three fields that equals compares, equal refs always hash the same.
        int hashCodeB = ErrorMessages.combineHash(this.index, this.layerId.hashCode() * 31, 31);
        return Boolean.hashCode(this.tail) + hashCodeB;
    }

    @Override
    public final String toString() {
        return "TripRef(layerId=" + this.layerId + ", i=" + this.index + ", tail=" + this.tail + ")";
    }
}
