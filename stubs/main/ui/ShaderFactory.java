// Stands in for the UI toolkit's shader-brush span lambda (kind 18): the span's brush shader for its size, none while the size is unspecified.
package ui;

import app.style.ShaderSpan;
import geometry.ColorValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShaderFactory implements Function0 {
    private static final long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    public final int kind;
    public final Object owner;

    public ShaderFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** A brush that makes shaders is a function of the packed size; any other brush makes none. */
    @Override
    public Object invoke() {
        ShaderSpan span = (ShaderSpan) owner;
        ColorValue size = (ColorValue) span.color$delegate.getValue();
        if (size.packed == UNSPECIFIED_SIZE || !(span.brush instanceof Function1)) {
            return null;
        }
        return ((Function1) span.brush).invoke(size);
    }
}
