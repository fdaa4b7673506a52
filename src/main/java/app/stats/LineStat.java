/*
 * Immutable record of one line's name, category, count and value, set once by the constructor with
 * no checks, so nulls, negatives or NaN are stored as given.
 */
package app.stats;

/**
 * Statystyki jednej linii.
 */
public final class LineStat {
    /**
     * Nazwa linii.
     */
    public final String lineName;

    /**
     * Kategoria linii.
     */
    public final String category;

    public final int count;

    public final double value;

    public LineStat(String lineName, String category, int count, double value) {
        this.lineName = lineName;
        this.category = category;
        this.count = count;
        this.value = value;
    }
}
