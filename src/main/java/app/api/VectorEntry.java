/*
 * Pairs an int id with an array of float values, which is kept as passed in.
 */
package app.api;

public final class VectorEntry {
    public final int id;
    public final float[] values;

    public VectorEntry(int id, float[] values) {
        this.id = id;
        this.values = values;
    }
}
