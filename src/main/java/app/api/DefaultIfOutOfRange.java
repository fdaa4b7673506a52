/*
 * A function of an int that returns the stored value, except that it returns 0 when that value is
 * negative and the argument exceeds limit.
 */
package app.api;

public final class DefaultIfOutOfRange implements P1.Function1 {
    public final int value;
    public final int limit;

    public DefaultIfOutOfRange(int value, int limit) {
        this.value = value;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object p1) {
        int it = (int) p1;
        int v = value;
        // With value -1 and limit 5, argument 7 gives 0 and argument 3 gives -1; a value of 0 or
        // more is returned whatever the argument.
        return Integer.valueOf(v < 0 && it > limit ? 0 : v);
    }
}
