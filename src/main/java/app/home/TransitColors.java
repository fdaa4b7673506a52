/*
 * Turns transit category names into display colours using separate dark and light palettes.
 * categoryColor picks the palette from the composer's dark-theme flag, and lookupColor does the
 * map lookup and builds the colour. isLightColor and toHexString then work on a colour's red,
 * green and blue channels.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.graphics.ColorValues;
import app.graphics.Graphics;
import app.runtime.Composer;
import kotlin.collections.MapsKt;
import app.theme.DarkThemeKt;

import java.util.Arrays;
import java.util.Map;

public abstract class TransitColors {
    /**
     * Both maps hold the same 12 category keys, each mapped to a 24-bit RGB integer without alpha.
     */
    public static final Object darkThemeColors;
    public static final Object lightThemeColors;

    static {
        darkThemeColors = MapsKt.mapOf(new Pair[]{new Pair("tram", 1365684), new Pair("metro", 16732754), new Pair("intercity", 16766474), new Pair("rail", 14870768), new Pair("bus", 16747546), new Pair("coach", 16012460), new Pair("trolley", 9625132), new Pair("suburban", 4754687), new Pair("night", 10516223), new Pair("special", 12487770), new Pair("ferry", 2282478), new Pair("cable", 16737156)});
        lightThemeColors = MapsKt.mapOf(new Pair[]{new Pair("tram", 38530), new Pair("metro", 14427686), new Pair("intercity", 13276672), new Pair("rail", 3359061), new Pair("bus", 15361024), new Pair("coach", 14035084), new Pair("trolley", 5084692), new Pair("suburban", 2450411), new Pair("night", 7160028), new Pair("special", 9593394), new Pair("ferry", 165063), new Pair("cable", 14753096)});
    }

    public static final long categoryColor(String str, Composer composer) {
        Intrinsics.checkNotNullParameter(str, "cat");
        // The lookup runs inside its own replace group so that the theme read is grouped with it.
        composer.startReplaceGroup(-2032539888);
        long lookupColor = lookupColor(str, DarkThemeKt.isDarkTheme(composer));
        composer.end(false);
        return lookupColor;
    }

    public static final long lookupColor(String str, boolean darkTheme) {
        Intrinsics.checkNotNullParameter(str, "cat");
        // The lookup uses the exact category string, so a key with different case gets the
        // fallback colour.
        Map map = (Map) (darkTheme ? darkThemeColors : lightThemeColors);
        Integer num = (Integer) map.get(str);
        // Unknown categories fall back to grey; the alpha channel is forced to opaque
        return Graphics.colorOf((num != null ? num.intValue() : 9868950) | 4278190080L);
    }

    public static final boolean isLightColor(long j) {
        // Perceived luminance
        return ColorValues.red(j) * 0.299 + ColorValues.green(j) * 0.587 + ColorValues.blue(j) * 0.114 > 0.62;
    }

    public static final String toHexString(long j) {
        Object[] objArr = new Object[1];
        // Each channel is multiplied by 255, truncated and packed as RRGGBB; e.g. red 1.0, green
        // 0.5, blue 0 give 255, 127, 0, which prints as "#FF7F00".
        objArr[0] = Integer.valueOf(((((int) (ColorValues.red(j) * 255)) << 16) | (((int) (ColorValues.green(j) * 255)) << 8) | ((int) (ColorValues.blue(j) * 255))) & 16777215);
        String format = String.format("#%06X", Arrays.copyOf(objArr, 1));
        return format;
    }
}
