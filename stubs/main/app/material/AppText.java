// Stands in for the UI toolkit's Text composable: the same as G.Z3.b.
package app.material;

import G.Z3;

public final class AppText {
    private AppText() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        Z3.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }
}
