/*
 * Static helpers for map coloring and distance grids: a six-color hex palette, a keyed running
 * minimum that ignores values above a limit, and a list of grid offsets that fall within a
 * circular radius.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ColorScale {

    public static final List viridisColors = CollectionsKt.listOf(new String[]{"#fde725", "#8fd744", "#35b779", "#21918c", "#31688e", "#443a83"});

    /**
     * Stores value under key only when it is at most limit and below the current entry; a missing
     * entry counts as Double.MAX_VALUE, so the first in-range value for a key is stored.
     */
    public static final void updateMin(int limit, HashMap map, long key, double value) {
        if (value <= limit) {
            Double current = (Double) map.get(key);
            if ((current != null ? current.doubleValue() : Double.MAX_VALUE) > value) {
                map.put(key, value);
            }
        }
    }

    public static final ArrayList circleOffsets(int cellSize, double radius) {
        ArrayList result = new ArrayList();
        // Scans a square of cells from -range to range on both axes; for example, radius 30 with
        // cellSize 10 gives range 3, which is a 7x7 scan.
        int range = (int) Math.ceil(radius / cellSize);
        int row = -range;
        if (row <= range) {
            while (true) {
                int col = -range;
                if (col <= range) {
                    while (true) {
                        double distPx = Math.hypot(row, col) * cellSize;
                        // Drops the center cell (distance 0) and cells beyond radius, such as the
                        // corners of the square; each kept triple is (row, col, distance divided
                        // by 1.25).
                        if (distPx > 0.0d && distPx <= radius) {
                            Integer row2 = Integer.valueOf(row);
                            Integer col2 = Integer.valueOf(col);
                            result.add(new kotlin.Triple(row2, col2, Double.valueOf(distPx / 1.25d)));
                        }
                        // Breaking before the increment makes range an inclusive bound.
                        if (col == range) break;
                        col++;
                    }
                }
                if (row == range) break;
                row++;
            }
        }
        return result;
    }
}
