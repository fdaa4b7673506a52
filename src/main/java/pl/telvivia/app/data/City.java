/*
 * Describes one city entry (identifier, name, region, kind, country, map centre, zoom and a list
 * of Feed records) and deserializes it with kotlinx.serialization. The nested $serializer reads
 * elements in any order, storing each in a local and setting one bit of a mask per element. The
 * constructor then checks that id and name were present and substitutes a default for every other
 * element whose bit is clear. equals and hashCode use all eight fields, so decoded cities compare
 * by value.
 */
package pl.telvivia.app.data;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import o2.M_2;
import util.ErrorMessages;

/**
 * Miasto z listy miast. Poza `id` i `name` wszystkie pola są opcjonalne
 * i mają wartości domyślne.
 */
public final class City {

    public final String country;

    /**
     * Decoded as a list of doubles; empty when the input has no centre.
     */
    public final List<Double> center;

    /**
     * Decoded through Feed's serializer; empty when the input has no feeds.
     */
    public final List<Feed> feeds;

    public final String id;

    public final String kind;

    public final String name;

    public final String region;
    /**
     * Defaults to 11.0 when the input has no zoom.
     */
    public final double zoom;

    /**
     * Indexed like the descriptor. Only slots 5 (center, a list of Double) and 7 (feeds, a list of
     * Feed) hold serializers. The other elements are read with primitive decode calls, and the
     * array is consulted only at those two indices.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(DoubleSerializer.INSTANCE), null, new ArrayListSerializer(Feed.$serializer.INSTANCE)};

    public static final CityCompanion Companion = new CityCompanion();

    /**
     * @param seen maska bitowa pól obecnych w danych; bity 0 i 1 (`id`, `name`) są wymagane
     */
    public City(int seen, String id, String name, String region, String kind, String country, List<Double> center, double zoom, List<Feed> feeds) {
        // Bits 0 and 1 must both be set, so seen & 3 must equal 3. For example, input holding only
        // id gives seen 1, and 1 & 3 = 1, so the constructor ends with an exception instead of
        // building a City.
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Worked example: input with id, name and zoom gives seen 1 | 2 | 64 = 67. Bits 4, 8, 16,
        // 32 and 128 are clear, so region is empty, kind is "city", country is "pl", center and
        // feeds are empty lists, and zoom takes the decoded value.
        if ((seen & 4) == 0) {
            this.region = "";
        } else {
            this.region = region;
        }
        if ((seen & 8) == 0) {
            this.kind = "city";
        } else {
            this.kind = kind;
        }
        if ((seen & 16) == 0) {
            this.country = "pl";
        } else {
            this.country = country;
        }
        // One empty list instance serves as the default for both center and feeds.
        List empty = EmptyList.INSTANCE;
        if ((seen & 32) == 0) {
            this.center = empty;
        } else {
            this.center = center;
        }
        if ((seen & 64) == 0) {
            this.zoom = 11.0d;
        } else {
            this.zoom = zoom;
        }
        if ((seen & 128) == 0) {
            this.feeds = empty;
        } else {
            this.feeds = feeds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof City)) {
            return false;
        }
        City city = (City) other;
        if (!Intrinsics.areEqual(this.id, city.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, city.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, city.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, city.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, city.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.center, city.center)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode as used in hashCode.
        if (Double.compare(this.zoom, city.zoom) == 0) {
            return Intrinsics.areEqual(this.feeds, city.feeds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds in name, region, kind and country through ErrorMessages.hash,
        // passing 31 at each step. It then mixes in center, zoom and feeds with explicit
        // multiplications by 31. It reads the same eight fields that equals compares.
        return this.feeds.hashCode() + ((Double.hashCode(this.zoom) + ((this.center.hashCode() + ErrorMessages.hash(ErrorMessages.hash(ErrorMessages.hash(ErrorMessages.hash(this.id.hashCode() * 31, 31, this.name), 31, this.region), 31, this.kind), 31, this.country)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "City(id=" + this.id + ", name=" + this.name + ", region=" + this.region + ", kind=" + this.kind
                + ", country=" + this.country + ", center=" + this.center + ", zoom=" + this.zoom
                + ", feeds=" + this.feeds + ")";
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
            // Eight elements; the order of the addElement calls fixes the indices 0 to 7 that
            // deserialize, the constructor's mask bits and childSerializers all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.City", serializer, 8);
            // id and name are marked non-optional, and every other element is optional, matching
            // the constructor's required bits 0 and 1.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("region", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("center", true);
            pluginGeneratedSerialDescriptor.addElement("zoom", true);
            pluginGeneratedSerialDescriptor.addElement("feeds", true);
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
            // Returns serializers in index order: strings for indices 0 to 4, the shared list
            // serializers for 5 and 7, and the double serializer for 6.
            KSerializer[] elementSerializers = City.serializers;
            KSerializer centerSerializer = elementSerializers[5];
            KSerializer feedsSerializer = elementSerializers[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, centerSerializer, DoubleSerializer.INSTANCE, feedsSerializer};
        }

        @Override
        public final City deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = City.serializers;
            // Locals start as null or 0.0. The constructor uses a local only when its mask bit is
            // set, so these starting values never reach a field through an optional element.
            double zoom = 0.0;
            int decoding = 1;
            List center = null;
            List feeds = null;
            String id = null;
            String name = null;
            String region = null;
            String kind = null;
            String country = null;
            int seen = 0;
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // Index i sets bit 1 << i, so each mask bit matches its descriptor index. -1 ends
                // the loop and any index outside 0 to 7 is rejected.
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        region = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        kind = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        country = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        // Lists are decoded through the shared serializers, with the current local
                        // passed as the previous value.
                        center = (List) composite.decodeSerializableElement(serialDescriptor, 5, elementSerializers[5], center);
                        seen |= 32;
                        continue;
                    case 6:
                        zoom = composite.decodeDoubleElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        feeds = (List) composite.decodeSerializableElement(serialDescriptor, 7, elementSerializers[7], feeds);
                        seen |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Arguments follow the constructor's order: the mask first, then the fields in
            // descriptor index order.
            return new City(seen, id, name, region, kind, country, center, zoom, feeds);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (City) value);
        }

        // Serializacja nie jest obsługiwana: zawsze kończy się wyjątkiem.
        public final void serialize(Encoder encoder, City value) {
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
