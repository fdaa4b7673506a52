// Stands in for kotlinx-serialization-json's check that a decoder reads JSON: hands on to it.
package serialutil;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElementSerializersKt;

public final class DecoderChecks {
    private DecoderChecks() {
    }

    public static void verify(Decoder decoder) {
        JsonElementSerializersKt.asJsonDecoder(decoder);
    }
}
