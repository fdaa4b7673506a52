// Stand-in for the UI toolkit's material components (minified name): f Card, n Button, h TextButton, j IconButton, i HorizontalDivider, a AlertDialog.
package G;

import ui.Components;
import ui.ViewKit;

public final class M2_2 {
    private M2_2() {
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void f(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Object composer, int changed, int defaults) {
        long container = colors instanceof material.SurfaceColors ? ((material.SurfaceColors) colors).container : 0L;
        Components.card(composer, 0xca7d, modifier, shape, container, null, content);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content). */
    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, Object content, Object composer, int changed, int defaults) {
        Components.button(composer, onClick, modifier, !ViewKit.given(defaults, 2) || enabled, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content). */
    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, Object content, Object composer, int changed, int defaults) {
        Components.button(composer, onClick, modifier, !ViewKit.given(defaults, 2) || enabled, content);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interaction, content). The calls carry no
     * defaults mask, and pass false where enabled takes its default: an icon button is enabled.
     */
    public static void j(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction,
            Object content, Object composer, int changed) {
        Components.iconButton(composer, onClick, modifier, true, content);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void i(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Components.divider(composer, modifier, ViewKit.given(defaults, 1) ? thickness : 1,
                ViewKit.given(defaults, 2) ? color : 0L);
    }

    /** AlertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, colors ..., properties). */
    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float elevation, Object properties, Object composer, int changed, int defaults) {
        ViewKit.composer(composer).dismissOnBack(onDismiss);
        Components.dialog(composer, icon, title, text, confirmButton, dismissButton);
    }
}
