// Stands in for kotlinx-serialization's CompositeDecoder.
package decoding;

import kotlinx.serialization.encoding.CompositeDecoder;

public interface StructuredDecoder extends CompositeDecoder {
}
