// Stand-in for the UI toolkit's text selection colors local (minified name).
package C;

public final class l0_2 {
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(
            host -> new k0_2(ui.ViewKit.color(0xFF1E63D6L), ui.ViewKit.color(0x661E63D6L)));

    private l0_2() {
    }
}
