// Stand-in for the UI toolkit's FontFamily: an Android typeface.
package text;

import android.graphics.Typeface;

public class FontFamilyType implements java.util.function.Consumer<android.widget.TextView> {
    public final Typeface typeface;

    public FontFamilyType(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Keeps the view's style; no typeface means normal.
     */
    @Override
    public void accept(android.widget.TextView view) {
        android.graphics.Typeface current = view.getTypeface();
        view.setTypeface(typeface, current == null ? 0 : current.getStyle());
    }
}
