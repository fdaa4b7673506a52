// Stand-in for the UI toolkit's derived state: its value is the calculation's result, computed on each read.
package state;

public class LazyValue {
    private final Object calculation;

    public LazyValue(Object calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return R.a_2.call(calculation);
    }
}
