/*
 * Immutable description of one map marker: its position, category, line name, rotation angle,
 * highlight flag and optional click handler. Category and line must be non-null, and a highlighted
 * marker passes ActionLambda's bounds test wherever it lies.
 */
package app.map.overlay;

import P1.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class MapMarker {
    public final double lng;
    public final double lat;
    public final String category;
    public final String lineName;
    public final UnaryFunction onClick;
    public final double angle;
    public final boolean highlighted;

    public MapMarker(double lng, double lat, String cat, String line, double angle, boolean highlighted, UnaryFunction onClick) {
        Intrinsics.checkNotNullParameter(cat, "cat");
        Intrinsics.checkNotNullParameter(line, "line");
        this.lng = lng;
        this.lat = lat;
        this.category = cat;
        this.lineName = line;
        this.angle = angle;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }
}
