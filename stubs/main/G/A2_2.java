// Stand-in for the UI toolkit's TextField (minified name).
package G;

public final class A2_2 {
    private A2_2() {
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
     *  prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     *  maxLines, minLines, interactionSource, shape, colors). */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Object composer, int changed, int changed1, int changed2, int defaults) {
        ui.Components.textField(composer, value, onValueChange, modifier, !ui.ViewKit.given(defaults, 3) || enabled,
                readOnly, label, placeholder, leadingIcon, trailingIcon, singleLine, maxLines);
    }
}
