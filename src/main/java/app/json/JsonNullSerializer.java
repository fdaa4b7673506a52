/*
 * Reads and writes the JSON null literal and maps it to the shared JsonNull instance. It describes
 * this under the JsonNull serial name, with the null-literal kind and no element descriptors.
 */
package app.json;

import builders.DescriptorBuilderAction;

import descriptors.BuiltDescriptor;

import jsonutil.JsonReadException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialutil.DescriptorBuilders;

public final class JsonNullSerializer implements KSerializer {
    /**
     * Built once when the class loads, and returned by getDescriptor on every call.
     */
    public static final BuiltDescriptor descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.json.JsonNull", descriptors.SpecialKinds.NULL_LITERAL, new SerialDescriptor[0], new DescriptorBuilderAction(1));
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        serialutil.DecoderChecks.verify(decoder);
        // Decoding fails when the next value is not null. Otherwise it consumes the null and
        // returns the shared JsonNull instance, never allocating a new one.
        if (decoder.decodeNotNullMark()) {
            throw new JsonReadException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return JsonNull.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes null whatever value is passed, so every argument serializes the same way.
        encoder.encodeNull();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
