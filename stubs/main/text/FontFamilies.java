// Stand-in for the UI toolkit's FontFamily constants.
package text;

import android.graphics.Typeface;

public final class FontFamilies {
    public static final FontFamilyType monospace = new FontFamilyType(Typeface.MONOSPACE);

    private FontFamilies() {
    }
}
