// Stand-in for the UI toolkit's vector defaults: the default fill type (non-zero).
package app.vector;

public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
