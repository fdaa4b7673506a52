// Stand-in for the UI toolkit's vector defaults: the default fill type (non-zero).
package app.ui.vector;

public final class VectorDefaults {
    public static final int DEFAULT_FLAGS = 0;

    private VectorDefaults() {
    }
}
