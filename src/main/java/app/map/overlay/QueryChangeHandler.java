package app.map.overlay;

/**
 * The text field handler of a search query: the typed text becomes the query state's value
 * (kind 1 the map's line and stop search, kinds 3 and 4 the route's origin and destination).
 */
public final class QueryChangeHandler implements P1.c_2 {
    public final int kind;
    public final Object query;

    public QueryChangeHandler(int kind, Object query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object g(Object text) {
        ((androidx.compose.runtime.MutableState) query).setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
