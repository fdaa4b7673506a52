/*
 * Stores a font size 10 units above the captured size into AreaStateHolder.fontSize, wrapped in
 * O0.e_2; for example, size 14 stores 24. Repeated calls store the same value, because size never
 * changes.
 */
package app.home;

import app.map.overlay.AreaStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontSizeIncrease implements Function0 {
    public final float size;

    public FontSizeIncrease(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke() {
        float increased = size + 10;
        AreaStateHolder.fontSize.setValue(new O0.e_2(increased));
        return Unit.INSTANCE;
    }
}
