// Stand-in for the map renderer (MapLibre Android): makes layer properties, each keeping the value or expression given under its style-spec name.
package org.maplibre.android.style.layers;

/**
 * In MapLibre Android each factory method has typed overloads and returns a paint or layout
 * property value. Here every method takes any Object and returns one untyped PropertyValue, with
 * no paint or layout split.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    /**
     * A colour int is kept as given. MapLibre Android's int overload turns it into an rgba string
     * first.
     */
    public static PropertyValue<Object> circleColor(Object value) {
        return new PropertyValue<>("circle-color", value);
    }

    public static PropertyValue<Object> circleOpacity(Object value) {
        return new PropertyValue<>("circle-opacity", value);
    }

    public static PropertyValue<Object> circleRadius(Object value) {
        return new PropertyValue<>("circle-radius", value);
    }

    public static PropertyValue<Object> circleStrokeColor(Object value) {
        return new PropertyValue<>("circle-stroke-color", value);
    }

    public static PropertyValue<Object> circleStrokeOpacity(Object value) {
        return new PropertyValue<>("circle-stroke-opacity", value);
    }

    public static PropertyValue<Object> circleStrokeWidth(Object value) {
        return new PropertyValue<>("circle-stroke-width", value);
    }

    public static PropertyValue<Object> fillColor(Object value) {
        return new PropertyValue<>("fill-color", value);
    }

    public static PropertyValue<Object> fillOpacity(Object value) {
        return new PropertyValue<>("fill-opacity", value);
    }

    public static PropertyValue<Object> heatmapColor(Object value) {
        return new PropertyValue<>("heatmap-color", value);
    }

    public static PropertyValue<Object> heatmapIntensity(Object value) {
        return new PropertyValue<>("heatmap-intensity", value);
    }

    public static PropertyValue<Object> heatmapOpacity(Object value) {
        return new PropertyValue<>("heatmap-opacity", value);
    }

    public static PropertyValue<Object> heatmapRadius(Object value) {
        return new PropertyValue<>("heatmap-radius", value);
    }

    public static PropertyValue<Object> heatmapWeight(Object value) {
        return new PropertyValue<>("heatmap-weight", value);
    }

    public static PropertyValue<Object> iconAllowOverlap(Object value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Object> iconAnchor(Object value) {
        return new PropertyValue<>("icon-anchor", value);
    }

    public static PropertyValue<Object> iconIgnorePlacement(Object value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }

    public static PropertyValue<Object> iconImage(Object value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Object> iconOffset(Object value) {
        return new PropertyValue<>("icon-offset", value);
    }

    public static PropertyValue<Object> iconRotate(Object value) {
        return new PropertyValue<>("icon-rotate", value);
    }

    public static PropertyValue<Object> iconRotationAlignment(Object value) {
        return new PropertyValue<>("icon-rotation-alignment", value);
    }

    public static PropertyValue<Object> iconSize(Object value) {
        return new PropertyValue<>("icon-size", value);
    }

    public static PropertyValue<Object> lineCap(Object value) {
        return new PropertyValue<>("line-cap", value);
    }

    public static PropertyValue<Object> lineColor(Object value) {
        return new PropertyValue<>("line-color", value);
    }

    public static PropertyValue<Object> lineDasharray(Object value) {
        return new PropertyValue<>("line-dasharray", value);
    }

    public static PropertyValue<Object> lineJoin(Object value) {
        return new PropertyValue<>("line-join", value);
    }

    public static PropertyValue<Object> lineOpacity(Object value) {
        return new PropertyValue<>("line-opacity", value);
    }

    public static PropertyValue<Object> lineWidth(Object value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<Object> symbolSortKey(Object value) {
        return new PropertyValue<>("symbol-sort-key", value);
    }

    public static PropertyValue<Object> textAllowOverlap(Object value) {
        return new PropertyValue<>("text-allow-overlap", value);
    }

    public static PropertyValue<Object> textAnchor(Object value) {
        return new PropertyValue<>("text-anchor", value);
    }

    public static PropertyValue<Object> textColor(Object value) {
        return new PropertyValue<>("text-color", value);
    }

    public static PropertyValue<Object> textField(Object value) {
        return new PropertyValue<>("text-field", value);
    }

    public static PropertyValue<Object> textFont(Object value) {
        return new PropertyValue<>("text-font", value);
    }

    public static PropertyValue<Object> textHaloColor(Object value) {
        return new PropertyValue<>("text-halo-color", value);
    }

    public static PropertyValue<Object> textHaloWidth(Object value) {
        return new PropertyValue<>("text-halo-width", value);
    }

    public static PropertyValue<Object> textIgnorePlacement(Object value) {
        return new PropertyValue<>("text-ignore-placement", value);
    }

    public static PropertyValue<Object> textMaxWidth(Object value) {
        return new PropertyValue<>("text-max-width", value);
    }

    public static PropertyValue<Object> textOffset(Object value) {
        return new PropertyValue<>("text-offset", value);
    }

    public static PropertyValue<Object> textOptional(Object value) {
        return new PropertyValue<>("text-optional", value);
    }

    public static PropertyValue<Object> textSize(Object value) {
        return new PropertyValue<>("text-size", value);
    }
}
