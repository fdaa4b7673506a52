// Stand-in for the UI toolkit updateChangedFlags.
package app.map.overlay;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** updateChangedFlags: the flags as given (skipping is off, they only feed skip checks). */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
