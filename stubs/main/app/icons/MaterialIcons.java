// Stand-in for a toolkit icon cache.
package app.icons;

public final class MaterialIcons {
    /** Icon cache filled by its first user. */
    public static app.vector.ImageVector expandMore;

    private MaterialIcons() {
    }
}
