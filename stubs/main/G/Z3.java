// Stands in for the UI toolkit's Text composable (minified; b = Text): a TextView with the string and its style.
package G;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import java.util.function.Consumer;

public final class Z3 {
    private static final int GROUP_KEY = 0x7e57;

    private Z3() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
     * changed1, defaults): bit i of defaults marks argument i as left at its default. Colours are packed sRGB
     * colour values (ARGB in the high 32 bits), sizes packed text units (sp: type 1 in bits 32-39, float in the
     * low 32 bits). A style, font weight, font style, font family, decoration or alignment object that is a
     * Consumer of TextView applies itself (style first, so the arguments given override it).
     */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        composer.startGroup(GROUP_KEY);
        TextView view = composer.emitView(TextView.class, TextView::new, null);
        view.setText(text);
        applyAttribute(view, style, (defaults & (1 << 16)) == 0);
        applyAttribute(view, fontStyle, (defaults & (1 << 4)) == 0);
        applyAttribute(view, fontWeight, (defaults & (1 << 5)) == 0);
        applyAttribute(view, fontFamily, (defaults & (1 << 6)) == 0);
        applyAttribute(view, textDecoration, (defaults & (1 << 8)) == 0);
        applyAttribute(view, textAlign, (defaults & (1 << 9)) == 0);
        if ((defaults & (1 << 2)) == 0 && isSpecifiedColor(color)) {
            view.setTextColor((int) (color >>> 32));
        }
        if ((defaults & (1 << 3)) == 0 && (fontSize >>> 32 & 0xFF) == 1) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        if ((defaults & (1 << 12)) == 0) {
            view.setHorizontallyScrolling(!softWrap);
        }
        int lines = (defaults & (1 << 13)) == 0 ? maxLines : Integer.MAX_VALUE;
        view.setMaxLines(lines);
        if ((defaults & (1 << 14)) == 0) {
            view.setMinLines(minLines);
        }
        boolean ellipsis = (defaults & (1 << 11)) == 0 && overflow == OVERFLOW_ELLIPSIS;
        view.setEllipsize(ellipsis ? TextUtils.TruncateAt.END : null);
        if ((defaults & (1 << 1)) == 0 && modifier instanceof ui.Modifier) {
            ((ui.Modifier) modifier).applyTo(view);
        }
        composer.end(false);
    }

    private static final int OVERFLOW_ELLIPSIS = 2;

    /** A packed colour in the sRGB colour space (id 0 in the low 6 bits); Color.Unspecified is 16. */
    private static boolean isSpecifiedColor(long color) {
        return (color & 0x3F) == 0;
    }

    private static void applyAttribute(TextView view, Object attribute, boolean given) {
        if (given && attribute instanceof Consumer) {
            ((Consumer) attribute).accept(view);
        }
    }
}
