/*
 * Holds one release record read from serialized input and decodes it through the nested
 * $serializer. deserialize walks the element indices the decoder reports, stores each value in a
 * local and sets one bit per property in a seen mask. It then hands the mask and values to the
 * seven-argument constructor, which checks the required bits and fills defaults for the rest. The
 * bit order must match the descriptor order: version 1, code 2, notes 4, published 8, size 16,
 * name 32. equals, hashCode and toString all cover the same six properties.
 */
package pl.telvivia.app.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import errors.UnknownFieldException;
import hashing.HashMixer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import markers.Synthesized;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class Release {
    public static final ReleaseCompanion Companion = new ReleaseCompanion();
    public final int code;
    public final long size;
    public final String version;
    public final String notes;
    public final String published;
    public final String name;

    // seen: bit mask of the properties present in the input; version and code are required
    public Release(int seen, String version, int code, String notes, String published, long size, String name) {
        // Both required bits must be set, since mask 3 covers version (1) and code (2). Example:
        // seen = 1 gives 1 & 3 = 1, so decoding fails; seen = 19 (version, code, size) gives 19 &
        // 3 = 3 and passes.
        if (3 != (seen & 3)) {
            // throwMissingFieldException uses the descriptor to name the required properties whose
            // bits are absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.code = code;
        // Continuing seen = 19: 19 & 4 = 0, so notes becomes the empty string even though the
        // notes argument is null.
        if ((seen & 4) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
        // published is the only property that defaults to null; an explicit null in the input also
        // ends up null, so afterwards the two cases cannot be told apart.
        if ((seen & 8) == 0) {
            this.published = null;
        } else {
            this.published = published;
        }
        // With seen = 19, 19 & 16 = 16, so the decoded size is kept.
        if ((seen & 0x10) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen & 0x20) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Properties are compared in descriptor order; published may be null on either side, which
        // areEqual handles.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        if (!Intrinsics.areEqual(this.version, release.version)) {
            return false;
        }
        if (this.code != release.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, release.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.published, release.published)) {
            return false;
        }
        if (this.size != release.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, release.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the properties in the same order as equals, passing multiplier 31 to HashMixer at
        // each step. published contributes 0 when null, while version and name are dereferenced
        // directly.
        int result = this.version.hashCode() * 31;
        int withNotes = HashMixer.mixString(HashMixer.mixInt(this.code, result, 31), 31, this.notes);
        String published = this.published;
        int withSize = HashMixer.mixLong((withNotes + (published == null ? 0 : published.hashCode())) * 31, 31, this.size);
        return this.name.hashCode() + withSize;
    }

    @Override
    public final String toString() {
        return "Release(version=" + this.version + ", code=" + this.code + ", notes=" + this.notes + ", published="
                + this.published + ", size=" + this.size + ", name=" + this.name + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; the constructor's missing-field check and ReleaseResponse both
         * reach this serializer through it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Six elements. The position at which each is added is the index deserialize switches
            // on and the bit position in seen. The boolean marks whether the element is optional,
            // and version and code are not.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.Release", INSTANCE, 6);
            generated.addElement("version", false);
            generated.addElement("code", false);
            generated.addElement("notes", true);
            generated.addElement("published", true);
            generated.addElement("size", true);
            generated.addElement("name", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must follow the descriptor indices; only published, at index 3, is wrapped to
            // accept null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, nullableString, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final Release deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Locals start as zero or null. They reach the object only when their bit in seen is
            // set; otherwise the constructor substitutes its defaults.
            int code = 0;
            String version = null;
            String notes = null;
            String name = null;
            String published = null;
            long size = 0;
            boolean running = true;
            int seen = 0;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal and stops the loop.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // If a key repeats, the later value overwrites the local, and setting the
                        // bit again changes nothing.
                        version = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        notes = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        published = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, published);
                        seen |= 8;
                        break;
                    case 4:
                        size = composite.decodeLongElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        name = composite.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0..5 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure is called before the constructor runs, so a missing required field is
            // reported only after the whole structure has been read.
            composite.endStructure(descriptor);
            return new Release(seen, version, code, notes, published, size, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Release) value);
        }

        // Writing is not supported; this always throws.
        public final void serialize(Encoder encoder, Release value) {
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
