package ui;

/**
 * The shader a ShaderSpan paints its text with, as a derived state of the span. The span keeps no
 * brush to make one from, so the text is painted with none.
 */
public final class ShaderFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object span;

    public ShaderFactory(int kind, Object span) {
        this.kind = kind;
        this.span = span;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
