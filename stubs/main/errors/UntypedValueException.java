// Stands in for kotlinx-serialization's SerializationException raised for untyped values.
package errors;

import kotlinx.serialization.SerializationException;

public class UntypedValueException extends SerializationException {
    public UntypedValueException(String message) {
        super(message);
    }
}
