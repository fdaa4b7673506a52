// Stands in for kotlinx-serialization's UnknownFieldException (minified; the real one cannot be subclassed).
package k2;

import kotlinx.serialization.SerializationException;

public class c_2 extends SerializationException {
    public c_2(int index) {
        super(new kotlinx.serialization.UnknownFieldException(index).getMessage());
    }
}
