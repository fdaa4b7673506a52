package app.api;

public interface Value {
}
