// Stand-in for the UI toolkit's rememberScrollState factory: a new scroll state at the initial position.
package scroll;

public final class RememberedLambda implements app.functions.NullaryFunction {
    private final int initial;

    public RememberedLambda(int initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new Segment(initial);
    }
}
