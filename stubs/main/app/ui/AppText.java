// Stand-in for the UI toolkit's Text composable: a TextView with its string and style.
package app.ui;

public final class AppText {
    private AppText() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) with a defaults mask. */
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        ui.ViewKit.text(text, modifier, color, fontSize, fontWeight, textDecoration, textAlign, maxLines, style, composer,
                defaults);
    }
}
