// Stand-in for the UI toolkit's OutlinedTextField (minified name).
package G;

public final class V3 {
    private V3() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     *  trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     *  singleLine, maxLines, minLines, interactionSource, shape, colors). */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, L3 colors, Object composer, int changed, int changed1, int changed2) {
        ui.Components.textField(composer, value, onValueChange, modifier, enabled, readOnly, label, placeholder,
                leadingIcon, trailingIcon, singleLine, maxLines);
    }
}
