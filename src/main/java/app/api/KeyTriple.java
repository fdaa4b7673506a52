package app.api;

/** Three values keyed together; FunctionTable 2-4 select one of them. */
public final class KeyTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public KeyTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
