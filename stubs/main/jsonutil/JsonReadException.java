// Stands in for kotlinx-serialization-json's decoding exception.
package jsonutil;

import kotlinx.serialization.SerializationException;

public class JsonReadException extends SerializationException {
    public JsonReadException(String message) {
        super(message);
    }
}
