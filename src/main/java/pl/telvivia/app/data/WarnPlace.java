/*
 * Pairs a required County with an optional list of Warning records read from serialized input.
 * deserialize decodes county with County.$serializer and warnings with the list serializer kept at
 * slot 1 of serializers, setting bit 1 or 2 of a seen mask for each. The constructor rejects input
 * whose county bit is clear and defaults warnings to an empty list. Because of that order,
 * county's presence is checked only after the whole structure is read. equals compares both
 * fields, while hashCode uses the county's name together with the warnings list.
 */
package pl.telvivia.app.data;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import errors.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import markers.Synthesized;

public final class WarnPlace {
    public final County county;
    public final List warnings;

    public static final WarnPlaceCompanion Companion = new WarnPlaceCompanion();
    /**
     * Slot 0 is null because county's serializer is referenced directly; slot 1 decodes a list of
     * Warning records with Warning.$serializer.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(Warning.$serializer.INSTANCE)};

    // seen: bit mask of the properties present in the input; county is required
    public WarnPlace(int seen, County county, List warnings) {
        // Mask 1 is the county bit. Example: input with only warnings gives seen = 2 and 2 & 1 =
        // 0, so construction fails; seen = 3 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.county = county;
        // With seen = 1 the warnings bit is clear, and the field becomes the shared empty list.
        if ((seen & 2) == 0) {
            this.warnings = EmptyList.INSTANCE;
        } else {
            this.warnings = warnings;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarnPlace)) {
            return false;
        }
        WarnPlace warnPlace = (WarnPlace) obj;
        // County objects are compared whole through areEqual, while hashCode reads only
        // county.name.
        if (!Intrinsics.areEqual(this.county, warnPlace.county)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warnings, warnPlace.warnings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // county is dereferenced for its name, so a null county throws here. The name hash is
        // scaled by 31, and the warnings list hash is added.
        int countyHash = this.county.name.hashCode() * 31;
        return this.warnings.hashCode() + countyHash;
    }

    @Override
    public final String toString() {
        return "WarnPlace(county=" + this.county + ", warnings=" + this.warnings + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.WarnPlace", INSTANCE, 2);
            // county is the single non-optional element, matching mask 1 in the constructor.
            generated.addElement("county", false);
            generated.addElement("warnings", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer warningsSerializer = WarnPlace.serializers[1];
            // Order follows the descriptor: County at 0, the warnings list at 1.
            return new KSerializer[]{County.$serializer.INSTANCE, warningsSerializer};
        }

        @Override
        public final WarnPlace deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = WarnPlace.serializers;
            boolean running = true;
            int seen = 0;
            County county = null;
            List list = null;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // County's own serializer decodes the nested structure at index 0.
                    county = (County) composite.decodeSerializableElement(descriptor, 0, County.$serializer.INSTANCE, county);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Indices other than 0 and 1 abort decoding.
                        throw new UnknownFieldException(index);
                    }
                    list = (List) composite.decodeSerializableElement(descriptor, 1, serializers[1], list);
                    seen |= 2;
                }
            }
            // The missing-county check runs in the constructor after endStructure, so the input is
            // fully read first.
            composite.endStructure(descriptor);
            return new WarnPlace(seen, county, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WarnPlace) value);
        }

        // Writing is not supported; this always throws.
        public final void serialize(Encoder encoder, WarnPlace value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            WarnPlaceCompanion companion = WarnPlace.Companion;
            County.$serializer countySerializer = County.$serializer.INSTANCE;
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
