package app.json;

import builders.DescriptorBuilderAction;

import descriptors.BuiltDescriptor;

import jsonutil.JsonReadException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import serialutil.DescriptorBuilders;

public final class JsonNullSerializer implements KSerializer {
    /**
     * Built once at class load with no element descriptors and shared by every call.
     */
    public static final BuiltDescriptor descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.json.JsonNull", descriptors.SpecialKinds.NULL_LITERAL, new SerialDescriptor[0], new DescriptorBuilderAction(1));
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        serialutil.DecoderChecks.verify(decoder);
        // Decoding fails when decoder.m() is true. Otherwise it returns the shared JsonNull
        // instance and never allocates a new one.
        if (decoder.m()) {
            throw new JsonReadException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
