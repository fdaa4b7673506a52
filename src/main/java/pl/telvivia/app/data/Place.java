/*
 * Represents one named place with an optional sub string and a numeric position list. Decoding
 * goes through $serializer, which fills a three-bit mask and hands it to the mask constructor.
 * That constructor requires name and pos and defaults sub to an empty string. A second constructor
 * builds a Place directly from a position list and a name, with an empty sub and no mask check.
 * toLatLng turns the first two position numbers into an l0_2.
 */
package pl.telvivia.app.data;

import K2.l0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import o2.M_2;
import o2.O_2;
import kotlinx.serialization.internal.StringSerializer;

public final class Place {

    public static final PlaceCompanion Companion = new PlaceCompanion();
    /**
     * Slot 2 holds the pos list serializer over DoubleSerializer.INSTANCE. Slots 0 and 1 stay null
     * because name and sub use StringSerializer directly.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(DoubleSerializer.INSTANCE)};

    public final String name;
    public final String sub;
    public final List pos;

    // Bit n of mask is set when element n was present; name and pos are required.
    public Place(int mask, String name, String sub, List pos) {
        // 5 is bits 1 and 4, which stand for name and pos. Example: mask 3 (name and sub, no pos)
        // gives 1, so M_2.e is called and no Place is built. Mask 5 passes and sub becomes "".
        if (5 != (mask & 5)) {
            M_2.e(mask, 5, Place.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((mask & 2) == 0) {
            this.sub = "";
        } else {
            this.sub = sub;
        }
        // pos has no default branch, because the check above ensures deserialize set bit 4 for it.
        this.pos = pos;
    }

    /**
     * Takes pos before name and skips the mask check. Callers must pass a non-null name and pos,
     * since hashCode calls hashCode on both.
     */
    public Place(List pos, String name) {
        this.name = name;
        this.sub = "";
        this.pos = pos;
    }

    /**
     * Builds a point from the first two entries of pos, in that order.
     */
    public final l0_2 toLatLng() {
        List pos = this.pos;
        // Each entry is cast to Number and read with doubleValue. A pos with fewer than two
        // entries throws IndexOutOfBoundsException, and entries past the second are ignored.
        return new l0_2(((Number) pos.get(0)).doubleValue(), ((Number) pos.get(1)).doubleValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Place)) return false;
        Place place = (Place) obj;
        if (!Intrinsics.areEqual(this.name, place.name)) return false;
        if (!Intrinsics.areEqual(this.sub, place.sub)) return false;
        return Intrinsics.areEqual(this.pos, place.pos);
    }

    @Override
    public int hashCode() {
        // name and pos are dereferenced directly because both constructors expect them non-null;
        // sub is passed to B.j.d together with the name term.
        return this.pos.hashCode() + B.j.d(this.name.hashCode() * 31, 31, this.sub);
    }

    @Override
    public String toString() {
        return "Place(name=" + this.name + ", sub=" + this.sub + ", pos=" + this.pos + ")";
    }

    @C1.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            O_2 generatedDescriptor = new O_2("pl.telvivia.app.data.Place", $serializer, 3);
            // false for name and pos, the two bits in the constructor's required mask 5; true for
            // sub, which defaults to "".
            generatedDescriptor.l("name", false);
            generatedDescriptor.l("sub", true);
            generatedDescriptor.l("pos", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates; a non-Place value fails with ClassCastException.
            serialize(encoder, (Place) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // sub reuses StringSerializer.INSTANCE. pos takes the list serializer from slot 2, which is built with
            // DoubleSerializer.INSTANCE.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, Place.serializers[2]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public Place deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            n2.a_2 composite = new n2.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = Place.serializers;
            List list = null;
            String name = null;
            String sub = null;
            int mask = 0;
            boolean reading = true;
            // Indices 0, 1 and 2 set bits 1, 2 and 4. -1 stops the loop and any other index throws
            // k2.c_2. A repeated index overwrites the local with the newest value.
            while (reading) {
                int index = composite.s(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = composite.l(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    sub = composite.l(serialDescriptor, 1);
                    mask |= 2;
                } else if (index != 2) {
                    throw new k2.c_2(index);
                } else {
                    list = (List) composite.i(serialDescriptor, 2, childSerializers[2], list);
                    mask |= 4;
                }
            }
            composite.z(serialDescriptor);
            return new Place(mask, name, sub, list);
        }

        public final void serialize(Encoder encoder, Place value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            throw null;
        }
    }
}
