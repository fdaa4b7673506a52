/*
 * Two counts, loaded and total, stored as given with no checks.
 */
package app.api;

public final class LoadProgress {
    public final int loaded;
    public final int total;

    public LoadProgress(int loaded, int total) {
        this.loaded = loaded;
        this.total = total;
    }
}
