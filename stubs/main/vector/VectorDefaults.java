// Stand-in for the UI toolkit's vector defaults: the default fill type (non-zero).
package vector;

public final class VectorDefaults {
    public static final int defaultTint = 0;

    private VectorDefaults() {
    }
}
