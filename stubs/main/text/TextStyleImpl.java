// Stand-in for the UI toolkit's TextStyle: color, size, weight and family applied to a TextView.
package text;

public class TextStyleImpl implements C0.N_2, app.ui.text.TextStyleValue, styles.TextStyleSpec, TextStyle, TextStyleSpec,
        TextStyleValue, textstyle.TextStyleSpec, java.util.function.Consumer<android.widget.TextView> {
    public final long color;
    public final long fontSize;
    public final H0.k_2 fontWeight;
    public final FontFamilyType fontFamily;

    public TextStyleImpl(long color, long fontSize, H0.k_2 fontWeight, FontFamilyType fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /** Sets the text view's color, size, family and weight from this style. */
    @Override
    public void accept(android.widget.TextView view) {
        if (ui.ViewKit.isSet(color)) {
            view.setTextColor(ui.ViewKit.argb(color));
        }
        float size = ui.ViewKit.spValue(fontSize);
        if (!Float.isNaN(size)) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (fontFamily != null) {
            fontFamily.accept(view);
        }
        if (fontWeight != null) {
            fontWeight.accept(view);
        }
    }

    /** A style of the given size in sp and weight, color unspecified. */
    public static TextStyleImpl of(double sp, int weight) {
        return new TextStyleImpl(ui.ViewKit.UNSPECIFIED, ui.ViewKit.sp(sp), new H0.k_2(weight), null);
    }
}
