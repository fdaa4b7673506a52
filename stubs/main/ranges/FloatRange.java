// Stands in for the Kotlin stdlib's closed float range (rangeTo): a subclass handing on to the real one.
package ranges;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class FloatRange implements ClosedFloatingPointRange {
    private final ClosedFloatingPointRange real;

    public FloatRange(float start, float endInclusive) {
        this.real = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Comparable getStart() {
        return real.getStart();
    }

    @Override
    public Comparable getEndInclusive() {
        return real.getEndInclusive();
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return real.lessThanOrEquals(a, b);
    }

    @Override
    public boolean contains(Comparable value) {
        return real.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }
}
