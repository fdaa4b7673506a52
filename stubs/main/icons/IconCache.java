// Stand-in for a toolkit icon cache.
package icons;

public final class IconCache {
    /** Icon cache filled by its first user. */
    public static vectors.VectorIcon car;

    private IconCache() {
    }
}
