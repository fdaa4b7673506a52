package app.api;

public final class IntValue implements Value {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
