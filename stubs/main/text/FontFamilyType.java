// Stand-in for the UI toolkit's FontFamily: an Android typeface.
package text;

import android.graphics.Typeface;

public class FontFamilyType {
    public final Typeface typeface;

    public FontFamilyType(Typeface typeface) {
        this.typeface = typeface;
    }
}
