/*
 * Draws the custom icons and adds every GeoJSON source and map layer the overlay uses, all in one
 * pass once MapLibre reports that a style has loaded. Icons are drawn onto bitmaps first and
 * registered under prefixed names (g-, a-, st-). Each source is then added empty, along with the
 * layers that read it, and most of those layers are styled by data-driven expressions on feature
 * properties. Layers added later draw above earlier ones, so the order of the addLayer calls sets
 * the stacking. The finished style goes to the StyleHolder only at the very end.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import collections.ArrayUtils;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import collections.IterableUtils;
import collections.ListUtils;
import colors.ColorConverters;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import app.home.TransitColors;
import specs.LabelSpec;
import specs.LineStyle;
import state.StyleHolder;
import util.ExpressionLists;

/**
 * A callback that holds only two settings. It builds everything inside onStyleLoaded, so it
 * creates the full set of images, sources and layers again each time a style reports loaded.
 */
public final class MapStyleCallback implements Style.OnStyleLoaded {
    /**
     * Chooses the light or dark set of fill, stroke, text and halo colors used below. It is fixed
     * when the callback is built, so switching themes needs a new callback and a style reload.
     */
    public final boolean darkMode;
    /**
     * Receives the fully built style as the last step of onStyleLoaded, and never before.
     */
    public final StyleHolder styleTarget;

    public MapStyleCallback(boolean darkMode, StyleHolder styleTarget) {
        this.darkMode = darkMode;
        this.styleTarget = styleTarget;
    }

    /**
     * Works in a fixed order: it registers the images first, then adds each source followed by the
     * layers that read it, and publishes the style last. Source and layer ids must not already be
     * in the style, so this is meant to run once on a freshly loaded style.
     */
    @Override
    public final void onStyleLoaded(Style it) {
        // This is the glyph color for the plain mode icons. It depends only on the theme, so every
        // g- image is a single color whatever the category.
        int p = this.darkMode ? 0xFF0A0D14 : 0xFFFFFFFF;
        for (String id : (java.util.List<String>) ArrayUtils.toSet(new String[]{"bus", "tram", "trolley", "rail", "metro", "ferry", "cable"})) {
            // Each mode gets a 24 by 24 bitmap. The scale works out to 24 * 2 / 48 = 1.0, so
            // drawModeIcon draws at unit scale here.
            Bitmap bmp = TransitIcons.createBitmap(24, 24);
            Canvas canvas = new Canvas(bmp);
            float s = 48;
            canvas.scale(24 * 2.0f / s, 24 * 2.0f / s);
            TransitIcons.drawModeIcon(canvas, id, p);
            // The g- images are not looked up by a fixed name. The v-glyph layer reads the image
            // name from each feature's g property, so those values must match names registered
            // here.
            it.addImage("g-" + id, bmp);
        }
        // The extra "x" entry gives features with no known category an a-x arrow and an st-x stop
        // image.
        for (Object entry : (Iterable) ListUtils.plus(TransitIcons.CATEGORIES, "x")) {
            String key = (String) entry;
            // For the color lookup, "x" becomes an empty string, but the image names below still
            // use the raw key. For example, "x" is registered as a-x and st-x.
            String safe = Intrinsics.areEqual(key, "x") ? "" : key;
            int c = ColorConverters.toArgb(TransitColors.lookupColor(safe, this.darkMode));
            Bitmap bmp = TransitIcons.createBitmap(36, 36);
            Canvas canvas = new Canvas(bmp);
            float s = 64;
            // The scale is 36 * 2 / 64 = 1.125, applied to the coordinates of the triangle path
            // below.
            canvas.scale(36 * 2.0f / s, 36 * 2.0f / s);
            android.graphics.Path path = new android.graphics.Path();
            // A small filled triangle: the apex at (32, 2) and a base from (23, 13) to (41, 13),
            // drawn in the category color.
            path.moveTo(32.0f, 2.0f);
            path.lineTo(41.0f, 13.0f);
            path.lineTo(23.0f, 13.0f);
            path.close();
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the triangle's diagonal edges.
            android.graphics.Paint paint = new android.graphics.Paint(1);
            paint.setColor(c);
            canvas.drawPath(path, paint);
            // v-dir forms its icon name as "a-" plus the feature's ck property. So ck must hold
            // one of these category keys or "x", or the arrow has no image.
            it.addImage("a-" + key, bmp);

            String type = (String) ((java.util.Map) TransitIcons.compactIconTypes).get(key);
            // A key with no entry in compactIconTypes is drawn with the bus glyph rather than left
            // blank.
            if (type == null) type = "bus";
            Bitmap stop = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            // Marks the bitmap as 320 dpi, twice Android's 160 baseline, so it is treated as a
            // high-density image instead of being shown at its raw pixel size.
            stop.setDensity(320);
            Canvas sc = new Canvas(stop);
            android.graphics.Paint sp = new android.graphics.Paint(1);
            sp.setColor(c);
            float size = 48;
            // The outer rounded square in the category color spans 4 to 44. The background-colored
            // square drawn next spans 8 to 40. Together they leave a colored frame 4 pixels wide.
            sc.drawRoundRect(new android.graphics.RectF(4, 4, size - 4, size - 4), 6f, 6f, sp);
            sp.setColor(this.darkMode ? 0xFF0B0F16 : 0xFFFFFFFF);
            sc.drawRoundRect(new android.graphics.RectF(8, 8, size - 8, size - 8), 3f, 3f, sp);
            Bitmap glyph = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            // At the frame's density, so that drawBitmap below copies it pixel for pixel.
            glyph.setDensity(stop.getDensity());
            Canvas gc = new Canvas(glyph);
            // These three steps scale the glyph by 0.75 about the center of the bitmap. A glyph
            // drawn across 0 to 48 ends up covering 6 to 42, inside the frame.
            gc.translate(size / 2, size / 2);
            gc.scale(0.75f, 0.75f);
            gc.translate(-24f, -24f);
            // The glyph is drawn on its own bitmap in the category color and then composited onto
            // the framed square. The translate and scale above therefore affect only the glyph.
            TransitIcons.drawModeIcon(gc, type, c);
            sc.drawBitmap(glyph, 0, 0, null);
            it.addImage("st-" + key, stop);
        }
        // Each source starts as an empty feature collection, so its layers draw nothing until
        // features are set on that source by id.
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("MapUi.reach", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        // Bucket index "b" mapped to a palette color; the last palette color is the fallback.
        java.util.ArrayList stopPairs = new java.util.ArrayList<>();
        int index = 0;
        for (Object color : ColorScale.viridisColors) {
            int next = index + 1;
            // An index can only go negative by int overflow. That would need more than
            // Integer.MAX_VALUE palette colors.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            // Adds one pair to the match: the literal index, then its color. Index 0 takes the
            // first palette color, index 1 the second, and so on.
            CollectionUtils.addAll(stopPairs, ArrayUtils.toSet(new Expression[]{Expression.literal(Integer.valueOf(index)), Expression.color(Color.parseColor((String) color))}));
            index = next;
        }
        // Puts the input, the feature's b property, in front of the pairs. That gives match the
        // order it expects: input, then label and output pairs, then fallback.
        java.util.List props = (java.util.List) ListUtils.plusAll(ExpressionLists.wrapInList(Expression.get("b")), stopPairs);
        // With a three-color palette, the result is [get b, 0, c0, 1, c1, 2, c2, c2]. Here b = 1
        // gives c1, and b = 7 or a missing b falls through to c2.
        Expression[] expressionArrayOf = (Expression[]) ((java.util.List) ListUtils.plus(props, Expression.color(Color.parseColor((String) ListUtils.last(ColorScale.viridisColors))))).toArray(new Expression[0]);
        Expression colorExpr = Expression.match((Expression[]) java.util.Arrays.copyOf(expressionArrayOf, expressionArrayOf.length));
        // At 0.55 opacity, the base map stays visible through the colored areas.
        it.addLayer(new org.maplibre.android.style.layers.FillLayer("r-fill", "MapUi.reach").withProperties(org.maplibre.android.style.layers.PropertyFactory.fillColor(colorExpr), org.maplibre.android.style.layers.PropertyFactory.fillOpacity(Float.valueOf(0.55f))));
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("heat", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        org.maplibre.android.style.layers.HeatmapLayer heatmap = new org.maplibre.android.style.layers.HeatmapLayer("h-heat", "heat");
        // The weight maps w linearly from 0 to 600 onto 0 to 1 and clamps outside that range, so w
        // = 300 weighs 0.5 and w = 900 weighs 1. Intensity and radius both grow between zoom 8 and
        // zoom 15.
        heatmap.setProperties(
            org.maplibre.android.style.layers.PropertyFactory.heatmapWeight(Expression.interpolate(Expression.linear(), Expression.get("w"), Expression.stop(0, 0.0f), Expression.stop(600, 1.0f))),
            org.maplibre.android.style.layers.PropertyFactory.heatmapIntensity(Expression.interpolate(Expression.linear(), Expression.zoom(), Expression.stop(8, 0.6f), Expression.stop(15, 2.0f))),
            org.maplibre.android.style.layers.PropertyFactory.heatmapRadius(Expression.interpolate(Expression.linear(), Expression.zoom(), Expression.stop(8, 8.0f), Expression.stop(15, 30.0f))),
            org.maplibre.android.style.layers.PropertyFactory.heatmapOpacity(Float.valueOf(0.75f)),
            org.maplibre.android.style.layers.PropertyFactory.heatmapColor(Expression.interpolate(Expression.linear(), Expression.heatmapDensity(),
                Expression.stop(0, Expression.rgba(0, 0, 0, 0)), Expression.stop(java.lang.Double.valueOf(0.2d), Expression.rgb(68, 58, 131)),
                Expression.stop(java.lang.Double.valueOf(0.4d), Expression.rgb(33, 145, 140)), Expression.stop(java.lang.Double.valueOf(0.6d), Expression.rgb(53, 183, 121)),
                Expression.stop(java.lang.Double.valueOf(0.8d), Expression.rgb(143, 215, 68)), Expression.stop(1, Expression.rgb(253, 231, 37)))));
        it.addLayer(heatmap);
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("network", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        // The line color comes from each feature's c string, converted by to-color. Dark mode uses
        // a lower opacity, and the width grows from 0.8 at zoom 5 to 3.0 at zoom 18.
        org.maplibre.android.style.layers.LineLayer netLine = new org.maplibre.android.style.layers.LineLayer("n-line", "network").withProperties(
            org.maplibre.android.style.layers.PropertyFactory.lineColor(Expression.toColor(Expression.get("c"))),
            org.maplibre.android.style.layers.PropertyFactory.lineOpacity(Float.valueOf(this.darkMode ? 0.32f : 0.45f)),
            org.maplibre.android.style.layers.PropertyFactory.lineWidth(Expression.interpolate(Expression.linear(), Expression.zoom(), Expression.stop(5, 0.8f), Expression.stop(10, 1.3f), Expression.stop(14, 2.4f), Expression.stop(18, 3.0f))),
            org.maplibre.android.style.layers.PropertyFactory.lineCap("round"),
            org.maplibre.android.style.layers.PropertyFactory.lineJoin("round"));
        // The network goes below the first symbol layer so labels stay on top.
        java.util.Iterator<Layer> it2 = it.getLayers().iterator();
        Layer layer = null;
        while (it2.hasNext()) {
            Layer next = it2.next();
            if (next instanceof org.maplibre.android.style.layers.SymbolLayer) {
                layer = next;
                break;
            }
        }
        Layer firstLabel = layer;
        String firstId = firstLabel != null ? firstLabel.getId() : null;
        if (firstId != null) {
            it.addLayerBelow(netLine, firstId);
        } else {
            // If the style has no symbol layers, the network is simply appended on top of
            // everything added so far.
            it.addLayer(netLine);
        }
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("stops", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        // Stop radius scales with zoom and the feature's "r" value, clamped between 1.5 and 7.
        Iterable zoomLevels = ArrayUtils.toSet(new Integer[]{5, 8, 10, 12, 14, 16, 18, 20});
        java.util.ArrayList<Expression.Stop> radiusStops = new java.util.ArrayList<>(IterableUtils.collectionSizeOrDefault(zoomLevels, 10));
        for (Object level : zoomLevels) {
            int zoom = ((Number) level).intValue();
            // Each stop computes r * 2^zoom / 48215, clamped to [1.5, 7]. With r = 10, zoom 10
            // gives about 0.21, clamped up to 1.5. Zoom 14 gives about 3.4. Zoom 18 gives about
            // 54, clamped down to 7.
            radiusStops.add(Expression.stop(zoom, Expression.max(
                Expression.literal(Double.valueOf(1.5d)),
                Expression.min(
                    Expression.literal(Integer.valueOf(7)),
                    Expression.product(
                        Expression.get("r"),
                        Expression.literal(Double.valueOf(Math.pow(2.0d, zoom) / 48215)))))));
        }
        Expression.Stop[] radiusStopArray = radiusStops.toArray(new Expression.Stop[0]);
        // With exponential base 2, radii between the listed zooms follow the same doubling rate
        // that the per-stop values use.
        Expression stopRadius = Expression.interpolate(Expression.exponential((Number) 2), Expression.zoom(), java.util.Arrays.copyOf(radiusStopArray, radiusStopArray.length));
        org.maplibre.android.style.layers.CircleLayer stopDot = new org.maplibre.android.style.layers.CircleLayer("s-dot", "stops");
        // The dot is filled with the theme background and outlined in the feature's c color. The
        // outline grows from 0.8 at zoom 6 to 1.6 at zoom 12.
        stopDot.setProperties(org.maplibre.android.style.layers.PropertyFactory.circleColor(this.darkMode ? "#0b0f16" : "#ffffff"), org.maplibre.android.style.layers.PropertyFactory.circleOpacity(Float.valueOf(0.9f)), org.maplibre.android.style.layers.PropertyFactory.circleRadius(stopRadius), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor(Expression.toColor(Expression.get("c"))), org.maplibre.android.style.layers.PropertyFactory.circleStrokeOpacity(Float.valueOf(0.85f)), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Expression.interpolate(Expression.linear(), Expression.zoom(), Expression.stop(6, 0.8f), Expression.stop(12, 1.6f))));
        // s-dot stops at zoom 13 and s-icon starts at zoom 13, so each stop shows as either a dot
        // or an icon, never both.
        stopDot.setMaxZoom(13.0f);
        it.addLayer(stopDot);
        org.maplibre.android.style.layers.SymbolLayer stopIcon = new org.maplibre.android.style.layers.SymbolLayer("s-icon", "stops");
        // The icon name comes from the feature's ic property. A sort key of -r places stops with
        // larger r first when symbols collide. The step hides the name below zoom 15. textOptional
        // lets the icon stay when its label has no room.
        stopIcon.setProperties(org.maplibre.android.style.layers.PropertyFactory.iconImage(Expression.get("ic")), org.maplibre.android.style.layers.PropertyFactory.iconSize(Expression.interpolate(Expression.linear(), Expression.zoom(), Expression.stop(Float.valueOf(13.0f), Float.valueOf(0.62f)), Expression.stop(16, Float.valueOf(0.9f)))), org.maplibre.android.style.layers.PropertyFactory.iconAllowOverlap(true), org.maplibre.android.style.layers.PropertyFactory.symbolSortKey(Expression.product(Expression.literal(-1), Expression.get("r"))), org.maplibre.android.style.layers.PropertyFactory.textField(Expression.step(Expression.zoom(), Expression.literal(""), Expression.stop(15, Expression.get("nm")))), org.maplibre.android.style.layers.PropertyFactory.textFont(new String[]{"Montserrat Medium"}), org.maplibre.android.style.layers.PropertyFactory.textSize(Float.valueOf(11.5f)), org.maplibre.android.style.layers.PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.35f)}), org.maplibre.android.style.layers.PropertyFactory.textAnchor("top"), org.maplibre.android.style.layers.PropertyFactory.textOptional(true), org.maplibre.android.style.layers.PropertyFactory.textMaxWidth(Float.valueOf(9.0f)), org.maplibre.android.style.layers.PropertyFactory.textColor(this.darkMode ? "#e5ebf2" : "#1e293b"), org.maplibre.android.style.layers.PropertyFactory.textHaloColor(this.darkMode ? "#07090d" : "#ffffff"), org.maplibre.android.style.layers.PropertyFactory.textHaloWidth(Float.valueOf(1.4f)));
        stopIcon.setMinZoom(13.0f);
        it.addLayer(stopIcon);
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("bikes", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        // Below zoom 14 the circle radius is 5, and from zoom 14 it is 9. It is green when has
        // equals 1 and grey otherwise, including when has is missing.
        it.addLayer(new org.maplibre.android.style.layers.CircleLayer("b-dot", "bikes").withProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(Expression.step(Expression.zoom(), Expression.literal(Float.valueOf(5.0f)), Expression.stop(14, Float.valueOf(9.0f)))), org.maplibre.android.style.layers.PropertyFactory.circleColor(Expression.switchCase(Expression.eq(Expression.get("has"), 1), Expression.color(Color.rgb(34, 197, 94)), Expression.color(Color.rgb(148, 163, 184)))), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor("#FFFFFF"), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Float.valueOf(1.5f))));
        org.maplibre.android.style.layers.SymbolLayer bikeNum = new org.maplibre.android.style.layers.SymbolLayer("b-n", "bikes");
        bikeNum.setProperties(org.maplibre.android.style.layers.PropertyFactory.textField(Expression.get("n")), org.maplibre.android.style.layers.PropertyFactory.textSize(Float.valueOf(10.0f)), org.maplibre.android.style.layers.PropertyFactory.textFont(new String[]{"Montserrat Medium"}), org.maplibre.android.style.layers.PropertyFactory.textColor("#FFFFFF"), org.maplibre.android.style.layers.PropertyFactory.textAllowOverlap(true));
        // The number label starts at zoom 14, the same zoom where the circles grow to radius 9.
        bikeNum.setMinZoom(14.0f);
        it.addLayer(bikeNum);
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("trip", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        Expression kindExpr = Expression.get("kind");
        Expression colorExpr2 = Expression.toColor(Expression.get("color"));
        // Each LineStyle gives a layer id, the kind value to filter on, and a width. done is added
        // after rest, so done segments draw over rest segments at width 5 against 4.
        for (LineStyle style : (java.util.List<LineStyle>) ArrayUtils.toSet(new LineStyle[]{new LineStyle("t-rest", "rest", 4.0f), new LineStyle("t-done", "done", 5.0f)})) {
            it.addLayer(new org.maplibre.android.style.layers.LineLayer((String) style.layerId, "trip").withFilter(Expression.eq(kindExpr, (String) style.kind)).withProperties(org.maplibre.android.style.layers.PropertyFactory.lineColor(colorExpr2), org.maplibre.android.style.layers.PropertyFactory.lineWidth(Float.valueOf(((Number) style.width).floatValue())), org.maplibre.android.style.layers.PropertyFactory.lineCap("round"), org.maplibre.android.style.layers.PropertyFactory.lineJoin("round")));
        }
        // Stop markers are filled from the feature's fill color and outlined in its color
        // property, the same color the trip lines use.
        it.addLayer(new org.maplibre.android.style.layers.CircleLayer("t-stop", "trip").withFilter(Expression.eq(kindExpr, "stop")).withProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(4.0f), org.maplibre.android.style.layers.PropertyFactory.circleColor(Expression.toColor(Expression.get("fill"))), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor(colorExpr2), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Float.valueOf(2.0f))));
        for (LabelSpec spec : (java.util.List<LabelSpec>) ArrayUtils.toSet(new LabelSpec[]{new LabelSpec("t-name", "name"), new LabelSpec("t-tag", "tag")})) {
            // These labels are images named by img, not text. They are rotated by rot and anchored
            // as each feature says. An anchor of left shifts the image 9 pixels right. No overlap
            // is allowed, so lower-priority labels by prio are dropped when they collide.
            it.addLayer(new org.maplibre.android.style.layers.SymbolLayer((String) spec.layerId, "trip").withFilter(Expression.eq(kindExpr, (String) spec.kind)).withProperties(org.maplibre.android.style.layers.PropertyFactory.iconImage(Expression.get("img")), org.maplibre.android.style.layers.PropertyFactory.iconRotate(Expression.get("rot")), org.maplibre.android.style.layers.PropertyFactory.iconAnchor(Expression.get("anchor")), org.maplibre.android.style.layers.PropertyFactory.iconOffset(Expression.switchCase(Expression.eq(Expression.get("anchor"), "left"), Expression.literal(new Float[]{Float.valueOf(9.0f), Float.valueOf(0.0f)}), Expression.literal(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f)}))), org.maplibre.android.style.layers.PropertyFactory.symbolSortKey(Expression.get("prio")), org.maplibre.android.style.layers.PropertyFactory.iconAllowOverlap(false)));
        }
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("vehicles", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        // Both flags count only when the property equals 1. Any other value, or a missing one,
        // reads as not selected or not minimal.
        Expression selected = Expression.eq(Expression.get("sel"), 1);
        Expression minimal = Expression.eq(Expression.get("m"), 1);
        String highlightStroke = this.darkMode ? "#07090d" : "#ffffff";
        // Non-minimal vehicles are small circles, radius 3.5 below zoom 12.5 and 3.8 from it. A
        // selected vehicle gets a 3-pixel outline instead of 0.8.
        it.addLayer(new org.maplibre.android.style.layers.CircleLayer("v-more", "vehicles").withFilter(Expression.not(minimal)).withProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(Expression.step(Expression.zoom(), Expression.literal(Float.valueOf(3.5f)), Expression.stop(java.lang.Double.valueOf(12.5d), Float.valueOf(3.8f)))), org.maplibre.android.style.layers.PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))), org.maplibre.android.style.layers.PropertyFactory.circleOpacity(Float.valueOf(0.95f)), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor(this.darkMode ? "#080a10" : "#ffffff"), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Expression.switchCase(selected, Expression.literal(Float.valueOf(3.0f)), Expression.literal(Float.valueOf(0.8f))))));
        // Every layer for minimal vehicles starts at zoom 12.5, and v-more excludes them, so
        // minimal vehicles are not drawn at all below zoom 12.5.
        org.maplibre.android.style.layers.SymbolLayer vehDir = new org.maplibre.android.style.layers.SymbolLayer("v-dir", "vehicles").withFilter(Expression.all(minimal, Expression.has("angle")));
        // The arrow image is "a-" plus ck and turns by angle. Map rotation alignment keeps its
        // heading fixed against the map as the map rotates. Features without angle have no arrow.
        vehDir.setProperties(org.maplibre.android.style.layers.PropertyFactory.iconImage(Expression.concat(Expression.literal("a-"), Expression.get("ck"))), org.maplibre.android.style.layers.PropertyFactory.iconRotate(Expression.get("angle")), org.maplibre.android.style.layers.PropertyFactory.iconRotationAlignment("map"), org.maplibre.android.style.layers.PropertyFactory.iconAllowOverlap(true), org.maplibre.android.style.layers.PropertyFactory.iconIgnorePlacement(true));
        vehDir.setMinZoom(12.5f);
        it.addLayer(vehDir);
        // The disc is added after v-dir, so it paints over the arrow where they overlap. Its
        // outline widens from 1.5 to 3 when the vehicle is selected.
        org.maplibre.android.style.layers.CircleLayer vehicleFade = new org.maplibre.android.style.layers.CircleLayer("v-disc", "vehicles").withFilter(minimal).withProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(Float.valueOf(10.0f)), org.maplibre.android.style.layers.PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor(highlightStroke), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Expression.switchCase(selected, Expression.literal(Float.valueOf(3.0f)), Expression.literal(Float.valueOf(1.5f)))));
        vehicleFade.setMinZoom(12.5f);
        it.addLayer(vehicleFade);
        // The glyph comes last among the vehicle icons so it sits on top of the disc. Its image
        // name comes from the feature's g property.
        org.maplibre.android.style.layers.SymbolLayer vehGlyph = new org.maplibre.android.style.layers.SymbolLayer("v-glyph", "vehicles").withFilter(minimal).withProperties(org.maplibre.android.style.layers.PropertyFactory.iconImage(Expression.get("g")), org.maplibre.android.style.layers.PropertyFactory.iconAllowOverlap(true), org.maplibre.android.style.layers.PropertyFactory.iconIgnorePlacement(true));
        vehGlyph.setMinZoom(12.5f);
        it.addLayer(vehGlyph);
        // The offset is 5 + 10 = 15 pixels. With a left anchor, this starts the label image 5
        // pixels past the edge of the 10-pixel disc.
        org.maplibre.android.style.layers.SymbolLayer vehicleRouteLabel = new org.maplibre.android.style.layers.SymbolLayer("v-label", "vehicles").withFilter(Expression.all(minimal, Expression.has("lbl"))).withProperties(org.maplibre.android.style.layers.PropertyFactory.iconImage(Expression.get("lbl")), org.maplibre.android.style.layers.PropertyFactory.iconAnchor("left"), org.maplibre.android.style.layers.PropertyFactory.iconOffset(new Float[]{Float.valueOf(5 + 10.0f), Float.valueOf(0.0f)}));
        vehicleRouteLabel.setMinZoom(13.0f);
        it.addLayer(vehicleRouteLabel);
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("rail-late", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        Expression lateColor = Expression.toColor(Expression.get("c"));
        // With zero circle opacity, only the 2.5-pixel stroke shows, which gives an empty ring of
        // radius 11 in the feature's c color.
        it.addLayer(new org.maplibre.android.style.layers.CircleLayer("rl-ring", "rail-late").withProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(Float.valueOf(11.0f)), org.maplibre.android.style.layers.PropertyFactory.circleOpacity(Float.valueOf(0.0f)), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor(lateColor), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Float.valueOf(2.5f))));
        // The text offset is in ems. At size 11, -1.8181819 * 11 = -20, which places the text 20
        // pixels above the ring center.
        it.addLayer(new org.maplibre.android.style.layers.SymbolLayer("rl-t", "rail-late").withProperties(org.maplibre.android.style.layers.PropertyFactory.textField(Expression.get("t")), org.maplibre.android.style.layers.PropertyFactory.textSize(Float.valueOf(11.0f)), org.maplibre.android.style.layers.PropertyFactory.textFont(new String[]{"Montserrat Medium"}), org.maplibre.android.style.layers.PropertyFactory.textColor(lateColor), org.maplibre.android.style.layers.PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0f), Float.valueOf(-1.8181819f)}), org.maplibre.android.style.layers.PropertyFactory.textAllowOverlap(true), org.maplibre.android.style.layers.PropertyFactory.textIgnorePlacement(true)));
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("alerts", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        // Each alert sets its own radius through r. The exclamation mark drawn by a-t sits
        // centered on the circle.
        it.addLayer(new org.maplibre.android.style.layers.CircleLayer("a-dot", "alerts").withProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(Expression.get("r")), org.maplibre.android.style.layers.PropertyFactory.circleColor("#F59E0B"), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor("#FFFFFF"), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Float.valueOf(2.0f))));
        it.addLayer(new org.maplibre.android.style.layers.SymbolLayer("a-t", "alerts").withProperties(org.maplibre.android.style.layers.PropertyFactory.textField("!"), org.maplibre.android.style.layers.PropertyFactory.textSize(Float.valueOf(13.0f)), org.maplibre.android.style.layers.PropertyFactory.textFont(new String[]{"Montserrat Medium"}), org.maplibre.android.style.layers.PropertyFactory.textColor("#141414"), org.maplibre.android.style.layers.PropertyFactory.textAllowOverlap(true)));
        it.addSource(new org.maplibre.android.style.sources.GeoJsonSource("journey", org.maplibre.geojson.FeatureCollection.fromFeatures(CollectionsKt.emptyList())));
        Expression kindExpr2 = Expression.get("kind");
        Expression colorExpr3 = Expression.toColor(Expression.get("color"));
        // Each call passes a layer id, the kind value to filter on, a line width, and optional
        // extra properties. The first call passes an explicitly empty property array, and the
        // later calls list their extras directly or pass none.
        JourneyFeatures.addJourneyLineLayer(it, kindExpr2, colorExpr3, "j-alt", "alt", 3.0f, new org.maplibre.android.style.layers.PropertyValue[0]);
        JourneyFeatures.addJourneyLineLayer(it, kindExpr2, colorExpr3, "j-focus", "focus", 18.0f);
        JourneyFeatures.addJourneyLineLayer(it, kindExpr2, colorExpr3, "j-drive", "drive", 4.0f);
        // Dash arrays are measured in line widths. Walk uses a dash of one width followed by a gap
        // of two. Straight uses [0.1, 3], which gives near-zero dashes three widths apart.
        JourneyFeatures.addJourneyLineLayer(it, kindExpr2, colorExpr3, "j-walk", "walk", 3.0f, org.maplibre.android.style.layers.PropertyFactory.lineDasharray(new Float[]{Float.valueOf(1.0f), Float.valueOf(2.0f)}));
        JourneyFeatures.addJourneyLineLayer(it, kindExpr2, colorExpr3, "j-edge", "edge", 9.0f);
        JourneyFeatures.addJourneyLineLayer(it, kindExpr2, colorExpr3, "j-ride", "ride", 6.0f);
        JourneyFeatures.addJourneyLineLayer(it, kindExpr2, colorExpr3, "j-straight", "straight", 6.0f, org.maplibre.android.style.layers.PropertyFactory.lineDasharray(new Float[]{Float.valueOf(0.1f), Float.valueOf(3.0f)}));
        org.maplibre.android.style.layers.CircleLayer haltDot = new org.maplibre.android.style.layers.CircleLayer("j-halt", "journey").withFilter(Expression.eq(kindExpr2, "halt"));
        haltDot.setProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(Float.valueOf(3.5f)), org.maplibre.android.style.layers.PropertyFactory.circleColor(Expression.toColor(Expression.get("fill"))), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor(colorExpr3), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Float.valueOf(2.0f)));
        it.addLayer(haltDot);
        org.maplibre.android.style.layers.CircleLayer journeyDot = new org.maplibre.android.style.layers.CircleLayer("j-pt", "journey").withFilter(Expression.eq(kindExpr2, "pt"));
        // The radius of each point comes from r. Its outline is always the same dark color and
        // does not follow darkMode.
        journeyDot.setProperties(org.maplibre.android.style.layers.PropertyFactory.circleRadius(Expression.get("r")), org.maplibre.android.style.layers.PropertyFactory.circleColor(colorExpr3), org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor("#07090d"), org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(Float.valueOf(2.0f)));
        it.addLayer(journeyDot);
        // These labels use the same image-based setup as the trip labels: img, rot, anchor, a
        // 9-pixel shift for left, and prio ordering. Here they filter the journey source.
        for (LabelSpec spec2 : (java.util.List<LabelSpec>) ArrayUtils.toSet(new LabelSpec[]{new LabelSpec("j-name", "name"), new LabelSpec("j-tag", "tag")})) {
            it.addLayer(new org.maplibre.android.style.layers.SymbolLayer((String) spec2.layerId, "journey").withFilter(Expression.eq(kindExpr2, (String) spec2.kind)).withProperties(org.maplibre.android.style.layers.PropertyFactory.iconImage(Expression.get("img")), org.maplibre.android.style.layers.PropertyFactory.iconRotate(Expression.get("rot")), org.maplibre.android.style.layers.PropertyFactory.iconAnchor(Expression.get("anchor")), org.maplibre.android.style.layers.PropertyFactory.iconOffset(Expression.switchCase(Expression.eq(Expression.get("anchor"), "left"), Expression.literal(new Float[]{Float.valueOf(9.0f), Float.valueOf(0.0f)}), Expression.literal(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f)}))), org.maplibre.android.style.layers.PropertyFactory.symbolSortKey(Expression.get("prio")), org.maplibre.android.style.layers.PropertyFactory.iconAllowOverlap(false)));
        }
        // This comes last so whoever reads the holder sees a style that already has every image,
        // source and layer registered.
        this.styleTarget.setValue(it);
    }
}
