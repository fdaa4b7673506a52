// Stands in for the Kotlin stdlib's iterator factory of withIndex (a lambda): gives the iterator of its list.
package collections;

import functions.Thunk;

public final class ListIteratorSource implements Thunk {
    private final Iterable source;

    public ListIteratorSource(Iterable source, int kind) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return source.iterator();
    }
}
