/*
 * Holds one warning record, made of an event text, an integer level and an optional to value, and
 * reads it from kotlinx.serialization input. The nested $serializer walks the input element by
 * element and records in a bitmask which of the three fields appeared. It passes that mask to the
 * constructor, which substitutes a default for each absent field. equals, hashCode and toString
 * each cover all three fields. Encoding stops right after it opens the structure, so values only
 * flow from input into objects.
 */
package pl.telvivia.app.data;

import annotations.SerializableMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import support.SerializerSupport;
import util.ErrorMessages;

public final class Warning {
    /**
     * Shared companion whose serializer() returns the nested $serializer singleton, which is the
     * entry point for decoding a Warning.
     */
    public static final WarningCompanion Companion = new WarningCompanion();

    /**
     * Event text, which is the empty string when the input had no event element.
     */
    public final String event;

    /**
     * Integer level, which is 0 when the input omitted it, so a decoded 0 cannot be told apart
     * from an absent value.
     */
    public final int level;

    /**
     * Optional text and the only nullable field; it is null both when absent and when the input
     * carries an explicit null.
     */
    public final String to;

    // Each bit of seen marks a field read from the input; missing fields take their defaults.
    public Warning(int seen, int level, String event, String to) {
        // Bit value 1 is set by the decoder after it reads event. For example, seen = 6 means only
        // level and to arrived, so event becomes the empty string.
        this.event = (seen & 1) == 0 ? "" : event;
        this.level = (seen & 2) == 0 ? 0 : level;
        // Bit value 4 marks to; without it the field stays null regardless of the argument.
        this.to = (seen & 4) == 0 ? null : to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Warning)) {
            return false;
        }
        Warning other = (Warning) obj;
        if (!Intrinsics.areEqual(this.event, other.event)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        // areEqual treats two nulls as equal, which matters here because to may be null.
        if (!Intrinsics.areEqual(this.to, other.to)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are hashed in the same order that equals compares them, so equal objects give
        // equal hashes. Event comes first, then level is folded in through combineHash, then to
        // adds 0 when it is null.
        int i = this.event.hashCode() * 31;
        return ErrorMessages.combineHash(this.level, i, 31)
                + (this.to == null ? 0 : this.to.hashCode());
    }

    @Override
    public final String toString() {
        return "Warning(event=" + this.event + ", level=" + this.level + ", to=" + this.to + ')';
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless singleton, so all decoding goes through INSTANCE and the descriptor is built
         * only once, in the static block.
         */
        public static final Warning.$serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indices 0, 1 and 2. deserialize switches on
            // these indices and childSerializers lists serializers by them, so all three must stay
            // aligned.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.Warning", INSTANCE, 3);
            // The true flag marks each element optional, so decoders accept input that omits it
            // and the constructor then fills in the default.
            $serialDesc.addElement("event", true);
            $serialDesc.addElement("level", true);
            $serialDesc.addElement("to", true);
            descriptor = $serialDesc;
        }

        private $serializer() {}

        /**
         * Bridge for the untyped interface method; it casts the value and delegates to the typed
         * overload below.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Warning) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are returned in element-index order: the event string, the level int,
            // and the to string wrapped by makeNullable to match a field that can hold null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = SerializerSupport.makeNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, nullableString};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Warning has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Warning deserialize(Decoder decoder) {
            // seen gathers one bit per decoded element: 1 for event, 2 for level and 4 for to.
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder struct = decoder.beginStructure(serialDesc);
            // index serves only as a loop flag, where nonzero keeps reading and zero stops.
            int index = 1;
            String event = null;
            int level = 0;
            String to = null;
            while (index != 0) {
                // decodeElementIndex returns the next element's index in whatever order the input
                // supplies, or -1 (DECODE_DONE) once the structure is exhausted.
                int element = struct.decodeElementIndex(serialDesc);
                if (element == -1) {
                    index = 0;
                } else if (element == 0) {
                    event = struct.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (element == 1) {
                    level = struct.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    // Any index beyond the three declared elements raises UnknownFieldException
                    // instead of being skipped.
                    if (element != 2) {
                        throw new UnknownFieldException(element);
                    }
                    // The current to is passed in as the previous value, and an explicit null is
                    // accepted. The bit is set even when the decoded value is null, so to ends up
                    // null either way.
                    to = (String) struct.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, to);
                    seen |= 4;
                }
            }
            // endStructure must follow the loop so the decoder finishes the structure before the
            // object is built.
            struct.endStructure(serialDesc);
            // Worked case: input holding only level 3 yields seen = 2, which gives Warning(event=,
            // level=3, to=null).
            return new Warning(seen, level, event, to);
        }

        // Encoding is not supported; this always fails.
        public final void serialize(Encoder encoder, Warning value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            throw null;
        }
    }
}
