/*
 * Holds one county name decoded with kotlinx.serialization. The nested $serializer reads the
 * single optional "name" element and sets bit 0 of a mask when it appears. The constructor uses
 * that bit to choose between the decoded text and an empty string. equals, hashCode and toString
 * depend on the name alone.
 */
package pl.telvivia.app.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import o2.M_2;

public final class County {

    /**
     * The decoded name, or an empty string when the input had none.
     */
    public final String name;

    public static final CountyCompanion Companion = new CountyCompanion();

    /**
     * @param seen maska bitowa pól obecnych w danych; brak nazwy daje pusty napis
     */
    public County(int seen, String name) {
        // Input without "name" gives seen 0, so the name becomes an empty string; with the key
        // present, seen is 1 and the decoded text is kept.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof County)) {
            return false;
        }
        // Two counties are equal exactly when their names are equal.
        return Intrinsics.areEqual(this.name, ((County) other).name);
    }

    @Override
    public final int hashCode() {
        // Uses the name's hash only, matching equals.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "County(name=" + this.name + ")";
    }

    @C1.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // One element at index 0, named "name", under the full class name as the serial name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.County", serializer, 1);
            // Optional, so an empty object still decodes to a County with an empty name.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is a plain string, read with decodeStringElement in deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final County deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int decoding = 1;
            int seen = 0;
            String str = null;
            // Reads indices until -1, the decoder's end marker. Any index other than 0 throws
            // UnknownFieldException. A repeated "name" key overwrites the earlier value.
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    str = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    decoding = 0;
                }
            }
            // The structure is closed before the County is built from the collected name and mask.
            composite.endStructure(serialDescriptor);
            return new County(seen, str);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (County) value);
        }

        // Serializacja nie jest obsługiwana: zawsze kończy się wyjątkiem.
        public final void serialize(Encoder encoder, County value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
