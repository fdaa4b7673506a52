// Stand-in for the UI toolkit's vector defaults: the default fill type (non-zero).
package vectors;

public final class VectorDefaults {
    public static final int FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
