// Stands in for a holder of an error value.
package j2;

public final class ErrorResult {
    public final Object value;

    public ErrorResult(Object value) {
        this.value = value;
    }
}
