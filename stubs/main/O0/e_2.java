// Stand-in for the UI toolkit's Dp (boxed, minified name).
package O0;

public class e_2 {
    public final float value;

    public e_2(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && Float.compare(((e_2) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
