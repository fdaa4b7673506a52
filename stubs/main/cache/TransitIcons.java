// Stand-in for toolkit icon caches.
package cache;

public final class TransitIcons {
    /** Icon caches filled by their first user. */
    public static vector.ImageVector clearIcon;
    public static vector.ImageVector swapIcon;

    private TransitIcons() {
    }
}
