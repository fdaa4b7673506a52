// Stands in for kotlinx-serialization's UnknownFieldException (the real one cannot be subclassed).
package errors;

public class UnknownFieldException extends k2.c_2 {
    public UnknownFieldException(int index) {
        super(index);
    }
}
