/*
 * Wraps an optional Release read from serialized input. Its nested $serializer reads at most one
 * element, index 0, by delegating to Release.$serializer through a nullable wrapper. It passes a
 * one-bit seen mask to the constructor. A response with no release key and one whose release is
 * explicitly null both yield a null release field, and equals, hashCode and toString all accept
 * that null.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import errors.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import markers.Synthesized;

public final class ReleaseResponse {
    public static final ReleaseResponseCompanion Companion = new ReleaseResponseCompanion();
    public final Release release;

    // seen: bit mask of the properties present in the input
    public ReleaseResponse(int seen, Release release) {
        // Bit 1 is the only property bit; when it is clear, the release argument is ignored and
        // the field is null.
        if ((seen & 1) == 0) {
            this.release = null;
        } else {
            this.release = release;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseResponse)) {
            return false;
        }
        ReleaseResponse response = (ReleaseResponse) obj;
        if (!Intrinsics.areEqual(this.release, response.release)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null release hashes to 0, so all responses without a release are equal and share one
        // hash.
        Release release = this.release;
        if (release == null) {
            return 0;
        }
        return release.hashCode();
    }

    @Override
    public final String toString() {
        return "ReleaseResponse(release=" + this.release + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.ReleaseResponse", INSTANCE, 1);
            // Marked optional, so input without this key still decodes.
            generated.addElement("release", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets the release value be null in the input. A non-null value
            // is decoded by Release's own serializer, including its required-field check.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Release.$serializer.INSTANCE)};
        }

        @Override
        public final ReleaseResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Release release = null;
            int seen = 0;
            boolean running = true;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else {
                    // Any index other than 0 is an unknown element and aborts decoding.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    release = (Release) composite.decodeNullableSerializableElement(descriptor, 0, Release.$serializer.INSTANCE, release);
                    // Assigned rather than OR-ed, because there is only one property bit.
                    seen = 1;
                }
            }
            composite.endStructure(descriptor);
            return new ReleaseResponse(seen, release);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReleaseResponse) value);
        }

        // Writing is not supported; this always throws.
        public final void serialize(Encoder encoder, ReleaseResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
