// Stand-in for the UI toolkit's DropdownMenu and DropdownMenuItem (minified name).
package G;

import ui.Components;

public final class t_2 {
    private t_2() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, padding, interaction). */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object padding, Object interaction, Object composer, int changed) {
        runtime.Composer c = ui.ViewKit.composer(composer);
        Components.button(c, onClick, modifier, true, (Runnable) () -> {
            ui.ViewKit.content(leadingIcon, c);
            ui.ViewKit.content(text, c);
            ui.ViewKit.content(trailingIcon, c);
        });
    }

    /** DropdownMenu(expanded, onDismiss, modifier, offset, scroll, properties, shape, color, tonal, shadow, border, content): its items while expanded. */
    public static void a(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        runtime.Composer c = ui.ViewKit.composer(composer);
        c.startGroup(0xd209);
        if (expanded) {
            c.dismissOnBack(onDismiss);
            Components.card(c, 0xd20a, modifier, shape, 0L, null, content);
        }
        c.end(false);
    }
}
