/*
 * Renders small transit bitmaps for a map overlay: pill-shaped line badges with a mode icon, a
 * label and an optional duration, and stop badges with an optional direction icon and text. Every
 * bitmap comes from createBitmap at twice the requested size, and each badge canvas is scaled by 2
 * so drawing coordinates stay in the requested units. drawModeIcon draws mode icons on a 48-unit
 * grid using drawPolyline and drawRoundedBox, with cleared rectangles punching see-through
 * windows. drawPathIcon draws small outline icons by parsing an SVG-style path string on a 24-unit
 * grid into PathSegment objects and stroking the result.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.TransitColors;

import kotlin.collections.EmptyList;
import collections.ListFactory;
import kotlin.collections.MapsKt;

import graphics.StrokeCodes;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import lists.SingletonLists;

import strings.Concat;

import vector.PathSegment;

public abstract class TransitIcons {

    /**
     * Accepted categories for normalizeCategory; any string not listed here is mapped to "x".
     */
    public static final List CATEGORIES = ListFactory.listOf(new String[]{"tram", "bus", "rail", "intercity", "metro", "trolley", "suburban", "night", "coach", "ferry", "cable", "special"});
    /**
     * Maps a category to the drawModeIcon reference used by createLineBadge. Intercity and
     * suburban share the rail icon, and categories without an entry (bus, night, coach, special)
     * fall back to "bus". It is typed as Object, so readers must cast it to Map.
     */
    public static final Object iconTypes = MapsKt.mapOf(new Pair[]{new Pair("tram", "tram"), new Pair("metro", "metro"), new Pair("rail", "rail"), new Pair("intercity", "rail"), new Pair("suburban", "rail"), new Pair("ferry", "ferry"), new Pair("trolley", "trolley"), new Pair("cable", "cable")});
    /**
     * Same mapping as iconTypes, except that suburban has no entry.
     */
    public static final Object compactIconTypes = MapsKt.mapOf(new Pair[]{new Pair("tram", "tram"), new Pair("metro", "metro"), new Pair("rail", "rail"), new Pair("intercity", "rail"), new Pair("ferry", "ferry"), new Pair("trolley", "trolley"), new Pair("cable", "cable")});

    /**
     * Returns an ARGB_8888 bitmap with twice the given width and height in pixels, truncated
     * toward zero and clamped to at least 1. For example, 18 by 18 gives 36 by 36, and 0 by 0
     * gives 1 by 1.
     */
    public static final Bitmap createBitmap(int w, int h) {
        int renderWidth = (int) (w * 2.0f);
        float renderHeightRaw = h * 2.0f;
        int renderHeight = (int) renderHeightRaw;
        if (renderWidth < 1) {
            renderWidth = 1;
        }
        int clampHeight = renderHeight >= 1 ? renderHeight : 1;
        Bitmap bmp = Bitmap.createBitmap(renderWidth, clampHeight, Bitmap.Config.ARGB_8888);
        // 320 dpi is twice Android's 160 baseline density, matching the 2x pixel scale used for
        // every bitmap here.
        bmp.setDensity(320);
        return bmp;
    }

    /**
     * Passes through any listed category and replaces every other value with "x"; null is rejected
     * by the Kotlin not-null check.
     */
    public static final String normalizeCategory(String cat) {
        Intrinsics.checkNotNullParameter(cat, "cat");
        return !CATEGORIES.contains(cat) ? "x" : cat;
    }

    /**
     * Draws icon iconRef in one color on a 48 by 48 unit grid, so the caller must scale the
     * canvas; createLineBadge uses 36/48 for a 36-pixel bitmap. Each named case returns after
     * drawing. "trolley", "bus" and any other value fall through to the shared rounded box with a
     * cleared window and two small circles at the end.
     */
    public static final void drawModeIcon(Canvas canvas, String iconRef, int color) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        Paint linePaint = new Paint(1);
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2.6f);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        // CLEAR writes transparent pixels, so rectangles drawn with this paint cut holes through
        // shapes already drawn. This lets the badge background show through once the icon bitmap
        // is composited, which only works because the icon is drawn into its own bitmap.
        Paint clearPaint = new Paint(1);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        switch (iconRef) {
            case "rail":
                drawRoundedBox(canvas, paint, 15.0f, 12.0f, 18.0f, 20.0f, 6.0f);
                // Must come after drawRoundedBox, because a hole cleared first would be painted
                // over by the fill.
                canvas.drawRect(18.0f, 16.0f, 30.0f, 22.0f, clearPaint);

                // Two separate strokes, (17,35) to (14,38) and (31,35) to (34,38), because
                // drawPolyline takes four values per segment.
                drawPolyline(canvas, linePaint, 17.0f, 35.0f, 14.0f, 38.0f, 31.0f, 35.0f, 34.0f, 38.0f);
                return;

            case "tram":
                drawPolyline(canvas, linePaint, 19.0f, 9.0f, 29.0f, 9.0f, 24.0f, 9.0f, 24.0f, 14.0f);

                drawRoundedBox(canvas, paint, 15.0f, 14.0f, 18.0f, 20.0f, 4.0f);
                canvas.drawRect(18.0f, 17.0f, 30.0f, 23.0f, clearPaint);

                drawPolyline(canvas, linePaint, 18.0f, 37.0f, 30.0f, 37.0f);
                return;

            case "cable":
                drawPolyline(canvas, linePaint, 10.0f, 12.0f, 38.0f, 8.0f, 24.0f, 10.0f, 24.0f, 17.0f);

                drawRoundedBox(canvas, paint, 16.0f, 17.0f, 16.0f, 18.0f, 4.0f);
                canvas.drawRect(19.0f, 20.0f, 29.0f, 26.0f, clearPaint);
                return;

            case "ferry": {
                Path hull = new Path();
                hull.moveTo(12.0f, 26.0f);
                hull.lineTo(36.0f, 26.0f);
                hull.lineTo(32.0f, 34.0f);
                hull.lineTo(16.0f, 34.0f);
                hull.close();
                canvas.drawPath(hull, paint);

                drawRoundedBox(canvas, paint, 19.0f, 17.0f, 10.0f, 7.0f, 2.0f);
                return;
            }

            case "metro": {
                Paint textPaint = new Paint(1);
                textPaint.setColor(color);
                textPaint.setTextSize(24.0f);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                textPaint.setTextAlign(Paint.Align.CENTER);
                // ascent is negative and descent positive, so subtracting their mean moves the
                // baseline down until the glyph's vertical middle lands at y = 25.
                float centerY = 25.0f - (textPaint.ascent() + textPaint.descent()) / 2.0f;
                canvas.drawText("M", 24.0f, centerY, textPaint);
                return;
            }

            default:
                break;
        }

        // Trolley reaches here through default, adds two strokes above the body, then shares the
        // body drawing below.
        if (iconRef.equals("trolley")) {
            drawPolyline(canvas, linePaint, 20.0f, 13.0f, 16.0f, 7.0f, 28.0f, 13.0f, 24.0f, 7.0f);
        }

        drawRoundedBox(canvas, paint, 14.0f, 13.0f, 20.0f, 21.0f, 4.0f);
        canvas.drawRect(17.0f, 16.0f, 31.0f, 23.0f, clearPaint);
        canvas.drawCircle(19.0f, 35.0f, 2.2f, paint);
        canvas.drawCircle(29.0f, 35.0f, 2.2f, paint);
    }

    /**
     * Despite the name, the points form independent segments: each group of four values (x1, y1,
     * x2, y2) gives one moveTo and one lineTo, and all segments are stroked in one drawPath call.
     * The array length must be a multiple of four, otherwise the last partial group reads past the
     * end; an empty array draws an empty path.
     */
    public static final void drawPolyline(Canvas canvas, Paint linePaint, float... points) {
        Path path = new Path();
        int i = 0;
        while (i < points.length) {
            path.moveTo(points[i], points[i + 1]);
            path.lineTo(points[i + 2], points[i + 3]);
            i += 4;
        }
        canvas.drawPath(path, linePaint);
    }

    /**
     * Takes position and size rather than edges and converts them to a RectF; for example, (15,
     * 12, 18, 20) covers 15..33 by 12..32.
     */
    public static final void drawRoundedBox(Canvas canvas, Paint paint, float x, float y, float width, float height, float radius) {
        float left = x;
        float top = y;
        float right = x + width;
        float bottom = y + height;

        RectF rect = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Layout in units is icon at x 8..26, label from x 29, then, when dur is non-empty, a 12-unit
     * path icon and the duration text. Width is label width + 29, plus duration width + 23 when
     * present, plus 8 right padding. For example, a 20-unit label with no duration gives 57 units,
     * a 58 by 22 request, and a 116 by 44 pixel bitmap.
     */
    public static final Bitmap createLineBadge(String label, String cat, String dur, int color) {
        int txtColor;
        Intrinsics.checkNotNullParameter(cat, "cat");
        Intrinsics.checkNotNullParameter(dur, "dur");

        // Text and icon color follow the background: if TransitColors.isLightColor reports the
        // converted color as light, the first constant is used, otherwise -1, which is opaque
        // white.
        if (TransitColors.isLightColor(StrokeCodes.colorOf(color))) {
            txtColor = -15656921;
        } else {
            txtColor = -1;
        }

        Paint textPaint = createTextPaint(12.0f, txtColor);

        float textWidthLabel = textPaint.measureText(label);
        float iconSize = 18.0f;

        // The 29 units before the label are the 18-unit icon plus 8 left padding and a 3-unit gap.
        // labelX recomputes the same value below, so both must change together.
        float padding = iconSize + 11.0f;
        float labelSegment = textWidthLabel + padding;

        float durationSegment;

        int durLength = dur.length();
        if (durLength == 0) {
            durationSegment = 0.0f;
        } else {
            float textWidthDur = textPaint.measureText(dur);
            float shift = 15.0f;
            // 23 = 8 gap after the label + 12 icon + 3 gap before the duration text, matching
            // startGapOffset and durTextShift below.
            durationSegment = textWidthDur + (shift + 8.0f);
        }

        float width = labelSegment + durationSegment + 8.0f;
        int badgeWidth = (int) width;
        int badgeHeight = 22;

        // Adding 1 ensures that truncating the fractional width to int never clips the right edge
        // of the rounded background.
        Bitmap badge = createBitmap(badgeWidth + 1, badgeHeight);
        Canvas canvas = new Canvas(badge);

        float scale = 2.0f;
        // All drawing below uses unit sizes; this scale fills the doubled bitmap.
        canvas.scale(scale, scale);

        RectF bgRect = new RectF(0.0f, 0.0f, width, (float) badgeHeight);
        // A radius of half the height gives fully round ends.
        float radius = ((float) badgeHeight) / 2.0f;

        Paint bgPaint = new Paint(1);
        bgPaint.setColor(color);
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint);

        // Unmapped categories, including unnormalized ones, get "bus", which drawModeIcon draws
        // through its default path.
        String rawName = (String) ((Map) iconTypes).get(cat);
        String generatedIcon = "bus";

        if (rawName != null) {
            generatedIcon = rawName;
        }

        // A separate bitmap means the CLEAR windows in drawModeIcon cut only the icon, not the
        // badge background.
        Bitmap iconBmp = createBitmap(18, 18);

        Canvas iconCanvas = new Canvas(iconBmp);

        // 36 pixels / 48 icon units = 0.75, fitting the 48-unit grid exactly into the 36-pixel
        // bitmap.
        float fitScale = (18 * 2.0f) / 48.0f;
        iconCanvas.scale(fitScale, fitScale);

        drawModeIcon(iconCanvas, generatedIcon, txtColor);
        // The null source rect takes the whole 36-pixel icon into the 18-unit destination, which
        // the 2x canvas scale turns back into 36 pixels. y 2..20 centres it in the 22-unit height.
        canvas.drawBitmap(iconBmp, (Rect) null, new RectF(8.0f, 2.0f, 8.0f + 18.0f, 2.0f + 18.0f), (Paint) null);

        float ascent = textPaint.descent() + textPaint.ascent();
        // ascent is negative, so this baseline centres the text on the 11-unit midline.
        float yOffset = radius - (ascent / 2.0f);

        float labelX = iconSize + 11.0f;

        canvas.drawText(label, labelX, yOffset, textPaint);

        if (dur.length() > 0) {
            float durIconSize = 12.0f;
            // (22 - 12) / 2 = 5 centres the 12-unit icon vertically.
            float durIconOffsetY = 10.0f / 2.0f;

            float startGapOffset = textWidthLabel + 8.0f + labelX;

            // Mask 64 lacks bit 0x80, so the dot (radius 9 at the centre of the 24-unit grid) is
            // kept and drawn at half scale along with the path.
            drawPathIcon(canvas, "M12 7v5l3 2", startGapOffset, durIconOffsetY, 12.0f, txtColor, SingletonLists.listOf(new float[]{12.0f, 12.0f, 9.0f}), 64);

            float alignShift = 3.0f;

            float durTextShift = durIconSize + alignShift;

            canvas.drawText(dur, startGapOffset + durTextShift, yOffset, textPaint);
        }

        return badge;
    }

    /**
     * Draws a rounded badge, an icon for direction 1 or 2, then text. Any non-zero direction
     * reserves 17 units on the left, even a value that draws no icon. hasInbound picks a
     * near-opaque white background with the first text constant; otherwise the background is dark
     * translucent and the second constant is used.
     */
    public static final Bitmap createStopBadge(int direction, int color, String text, boolean compact, boolean hasInbound) {
        Intrinsics.checkNotNullParameter(text, "text");

        int textColor = hasInbound ? -15788246 : -1117449;
        int bgColor = hasInbound ? Color.argb(240, 255, 255, 255)
                : Color.argb(230, 12, 15, 22);

        float textSize = compact ? 12.0f : 10.5f;
        Paint textPaint = createTextPaint(textSize, textColor);

        // Height is the text size plus 9: 21 units when compact, 19.5 otherwise.
        float height = (compact ? 12.0f : 10.5f) + 9.0f;

        float iconOffset = (direction == 0) ? 0.0f : 17.0f;
        float paddingLeft = 5.0f + iconOffset;
        float paddingRight = 5.0f;
        float width = paddingLeft + textPaint.measureText(text) + paddingRight;

        // Adding 1 to both sides covers truncation; for example, compact height 21 requests 22 and
        // yields a 44-pixel-tall bitmap.
        Bitmap badge = createBitmap((int) width + 1, (int) height + 1);
        Canvas canvas = new Canvas(badge);

        float scale = 2.0f;
        canvas.scale(scale, scale);

        RectF bgRect = new RectF(0.0f, 0.0f, width, height);

        Paint bgPaint = new Paint(1);
        bgPaint.setColor(bgColor);

        float radius = 7.0f;
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint);

        // Centres the 13-unit icon: (21 - 13) / 2 = 4 when compact.
        float verticalOffset = (height - 13.0f) / 2.0f;

        if (direction == 1) {
            // The icon uses the caller's color, not textColor. Mask 192 has bit 0x80 set, so the
            // null dots argument becomes an empty list before the dot loop.
            drawPathIcon(
                    canvas,
                    "M3 12h11M10 7l5 5-5 5M15 4h4a1 1 0 0 1 1 1v14a1 1 0 0 1-1 1h-4",
                    5.0f, verticalOffset, 13.0f,
                    color, null, 192);
        }

        if (direction == 2) {
            drawPathIcon(
                    canvas,
                    "M10 12h11M17 7l5 5-5 5M9 4H5a1 1 0 0 0-1 1v14a1 1 0 0 0 1 1h4",
                    5.0f, verticalOffset, 13.0f,
                    color, null, 192);
        }
        int offset = 2;

        float verticalBounds = height / offset;
        float textBounds = textPaint.descent() + textPaint.ascent();
        // Same centring as in createLineBadge: half the height minus half of ascent + descent.
        float textBaselineY = verticalBounds - (textBounds / offset);

        canvas.drawText(text, paddingLeft, textBaselineY, textPaint);

        return badge;
    }

    /**
     * Strokes path string d, written on a 24-unit grid, scaled so 24 units become duration units
     * and placed at (startX, startY). It then strokes each dot as a circle given by x, y and
     * radius. d is split at command letters into PathSegment objects, each holding the letter and
     * its numbers, and parse failures are rethrown carrying the offending text.
     */
    public static void drawPathIcon(Canvas canvas,
                                    String d,
                                    float startX,
                                    float startY,
                                    float duration,
                                    int color,
                                    List dots,
                                    int category) {

        // Bit 0x80 of the mask replaces the given dots with an empty list
        List shadowColor = (category & 0x80) != 0 ? EmptyList.INSTANCE : dots;

        // save/restore around translate and scale leaves the caller's transform unchanged, which
        // createLineBadge relies on when drawing the duration text afterwards.
        canvas.save();
        canvas.translate(startX, startY);
        // For example, duration 12 gives scale 0.5.
        canvas.scale(duration / 24.0f, duration / 24.0f);

        Paint radius = new Paint(1);
        radius.setColor(color);
        radius.setStyle(Paint.Style.STROKE);
        radius.setStrokeWidth(2.6f);
        radius.setStrokeCap(Paint.Cap.ROUND);
        radius.setStrokeJoin(Paint.Join.ROUND);

        if (d.length() > 0) {
            Path node = new Path();
            ArrayList xOffset = new ArrayList();
            int yOffset = 1;
            int any1 = 0;
            for (; yOffset < d.length(); yOffset++) {
                // Advance to the next command letter; 'e' and 'E' belong to exponents
                for (; yOffset < d.length(); yOffset++) {
                    char lastX = d.charAt(yOffset);
                    // The two products are at most zero exactly for 'A'..'Z' and 'a'..'z', so the
                    // search stops at any letter that is not an exponent marker.
                    if (((lastX - 90) * (lastX - 65) <= 0 || (lastX - 122) * (lastX - 97) <= 0) && lastX != 'e'
                            && lastX != 'E') {
                        break;
                    }
                }
                // A segment runs from one command letter up to the next. The outer loop's
                // increment steps past the letter at any1, so the next search cannot stop on it.
                String segment = d.substring(any1, yOffset).trim();
                if (!segment.isEmpty()) {
                    float[] params;
                    if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                        try {
                            int length = segment.length();
                            float[] values = new float[length];
                            // start begins at 1 to skip the command letter. values is sized by the
                            // segment length, an upper bound on how many numbers it can hold.
                            int start = 1;
                            int count = 0;
                            while (start < length) {
                                boolean dotSeen = false;
                                boolean separatorFound = false;
                                boolean endsWithSign = false;
                                boolean afterExponent = false;
                                int end;
                                // Scans one number. For example, "l5 5-5 5" yields 5, 5, -5, 5,
                                // and "l.5.5" yields 0.5 and 0.5.
                                for (end = start; end < segment.length(); end++) {
                                    switch (segment.charAt(end)) {
                                        case ' ':
                                        case ',':
                                            separatorFound = true;
                                            afterExponent = false;
                                            break;
                                        case 'E':
                                        case 'e':
                                            afterExponent = true;
                                            break;
                                        case '-':
                                            // A minus sign starts the next number unless it follows an exponent
                                            if (end != start && !afterExponent) {
                                                separatorFound = true;
                                                endsWithSign = true;
                                            }
                                            afterExponent = false;
                                            break;
                                        case '.':
                                            // A second dot starts the next number
                                            if (!dotSeen) {
                                                dotSeen = true;
                                            } else {
                                                separatorFound = true;
                                                endsWithSign = true;
                                            }
                                            afterExponent = false;
                                            break;
                                        default:
                                            afterExponent = false;
                                            break;
                                    }
                                    if (separatorFound) {
                                        break;
                                    }
                                }
                                if (start < end) {
                                    values[count] = Float.parseFloat(segment.substring(start, end));
                                    count++;
                                }
                                // When the number ended at a sign or a second dot, that character
                                // begins the next number, so start stays on it; a space or comma
                                // is skipped.
                                if (endsWithSign) {
                                    start = end;
                                } else {
                                    start = end + 1;
                                }
                            }
                            if (count < 0) {
                                throw new IllegalArgumentException();
                            }
                            if (length < 0) {
                                throw new ArrayIndexOutOfBoundsException();
                            }
                            // Trims the scratch array to the numbers actually parsed.
                            int min = Math.min(count, length);
                            params = new float[count];
                            System.arraycopy(values, 0, params, 0, min);
                        } catch (NumberFormatException e) {
                            throw new RuntimeException(Concat.of("error in parsing \"", segment, "\""), e);
                        }
                    } else {
                        // z and Z get no numbers.
                        params = new float[0];
                    }
                    char lastY = segment.charAt(0);
                    xOffset.add(new PathSegment(lastY, params));
                }
                any1 = yOffset;
            }

            // The loop exits without emitting a command letter that is the last character of d,
            // such as a closing "z"; this adds it with no numbers.
            if (yOffset - any1 == 1 && any1 < d.length()) {
                PathSegment as = new PathSegment(d.charAt(any1), new float[]{});
                xOffset.add(as);
            }

            PathSegment[] x = (PathSegment[]) xOffset.toArray(new PathSegment[0]);
            try {
                PathSegment.toPath(x, node);
            } catch (RuntimeException lastY) {
                throw new RuntimeException("Error in parsing " + d, lastY);
            }
            canvas.drawPath(node, radius);
        }

        // Dots are stroked with the same paint, so each one is an outlined circle in the 24-unit
        // grid.
        for (float[] dot : (List<float[]>) shadowColor) {
            canvas.drawCircle(dot[0], dot[1], dot[2], radius);
        }
        canvas.restore();
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint uses bold sans-serif at the given size and color.
     */
    public static Paint createTextPaint(float textSize, int color) {
        Paint textPaint = new Paint(1);
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        textPaint.setTypeface(typeface);
        return textPaint;
    }

    /** The rings of a polygon that has only its outer ring. */
    public static final List<List<org.maplibre.geojson.Point>> wrapRing(List<org.maplibre.geojson.Point> ring) {
        // Collections.singletonList returns an immutable list, so no inner rings can be added to
        // the result.
        return java.util.Collections.singletonList(ring);
    }
}
