// Stand-in for the map renderer (MapLibre Android): one layer property, its style-spec name and the value or expression given.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public boolean isExpression() {
        return value instanceof Expression;
    }

    @Override
    public String toString() {
        return name + ": " + (value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : value);
    }
}
