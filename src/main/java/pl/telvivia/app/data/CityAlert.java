/*
 * Models a city alert (texts, an optional link, time periods and the identifiers of affected
 * lines), decodes it with kotlinx.serialization, and decides whether the alert applies right now.
 * The nested $serializer reads the eight elements in any order into locals, sets one mask bit per
 * element, and passes everything to the constructor. The constructor fills each missing element
 * with a default: an empty string, a null url, or an empty list. isActive then combines the header
 * text, the periods and the system clock to reach its answer.
 */
package pl.telvivia.app.data;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.RegexOption;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import o2.M_2;
import util.ErrorMessages;

/**
 * Ogłoszenie dla miasta.
 * `periods` = przedziały w sekundach Unix; pusta lista = ogłoszenie aktywne.
 * `lines` = identyfikatory linii.
 */
public final class CityAlert {

    public final String id;

    public final String header;

    public final String desc;

    public final String cause;

    public final String effect;

    /**
     * The one field allowed to be null. It is null when the input omits url, and index 3 is
     * decoded through a nullable path, so it can also be null when present.
     */
    public final String url;

    /**
     * isActive reads each inner list as [start, end]. Inner elements may be null because their
     * serializer is nullable.
     */
    public final List<List<Long>> periods;

    public final List<String> lines;

    /**
     * Slots 6 and 7 hold serializers: periods as a list of lists of nullable Long, and lines as a
     * list of String. The other slots stay null because deserialize reads those elements with
     * string decode calls.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new ArrayListSerializer(new ArrayListSerializer(BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE))), new ArrayListSerializer(StringSerializer.INSTANCE)};

    public static final CityAlertCompanion Companion = new CityAlertCompanion();

    /**
     * @param seen maska bitowa pól obecnych w danych; brakujące pola dostają wartości domyślne
     */
    public CityAlert(int seen, String id, String header, String desc, String url, String cause, String effect, List<List<Long>> periods, List<String> lines) {
        // No element is required. For example, input holding only header gives seen 2: id, desc,
        // cause and effect become empty strings, url becomes null, and both lists become the
        // shared empty list.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.header = "";
        } else {
            this.header = header;
        }
        if ((seen & 4) == 0) {
            this.desc = "";
        } else {
            this.desc = desc;
        }
        // Unlike the string fields, a missing url defaults to null rather than an empty string.
        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 16) == 0) {
            this.cause = "";
        } else {
            this.cause = cause;
        }
        if ((seen & 32) == 0) {
            this.effect = "";
        } else {
            this.effect = effect;
        }
        // One empty list instance is the default for both periods and lines.
        List empty = EmptyList.INSTANCE;
        if ((seen & 64) == 0) {
            this.periods = empty;
        } else {
            this.periods = periods;
        }
        if ((seen & 128) == 0) {
            this.lines = empty;
        } else {
            this.lines = lines;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityAlert)) {
            return false;
        }
        CityAlert cityAlert = (CityAlert) other;
        if (!Intrinsics.areEqual(this.id, cityAlert.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, cityAlert.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, cityAlert.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cause, cityAlert.cause)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, cityAlert.effect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, cityAlert.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periods, cityAlert.periods)) {
            return false;
        }
        return Intrinsics.areEqual(this.lines, cityAlert.lines);
    }

    @Override
    public final int hashCode() {
        // Combines id, header and desc through ErrorMessages.hash, then adds url as 0 when it is
        // null. It then folds in cause and effect, and finally periods and lines with
        // multiplications by 31. These are the same eight fields that equals compares.
        int hash = ErrorMessages.hash(ErrorMessages.hash(this.id.hashCode() * 31, 31, this.header), 31, this.desc);
        String urlValue = this.url;
        int hash2 = ErrorMessages.hash(ErrorMessages.hash((hash + (urlValue == null ? 0 : urlValue.hashCode())) * 31, 31, this.cause), 31, this.effect);
        return this.lines.hashCode() + (this.periods.hashCode() + hash2) * 31;
    }

    @Override
    public final String toString() {
        return "CityAlert(id=" + this.id + ", header=" + this.header + ", desc=" + this.desc + ", url=" + this.url
                + ", cause=" + this.cause + ", effect=" + this.effect + ", periods=" + this.periods
                + ", lines=" + this.lines + ")";
    }

    /**
     * Ogłoszenie jest aktywne, gdy nagłówek nie zaczyna się od informacji o zakończeniu
     * lub odwołaniu i gdy lista okresów jest pusta albo któryś okres już się zaczął
     * i jeszcze się nie skończył (koniec 0 lub brak = bez końca).
     */
    public final boolean isActive() {
        // IGNORE_CASE carries the Pattern case-insensitive bit, which the flag test below checks
        // with flags & 2.
        RegexOption option = RegexOption.IGNORE_CASE;
        int flags = option.getValue();
        // Przy ignorowaniu wielkości liter włączamy też UNICODE_CASE
        Pattern patternCompile = Pattern.compile("^\\s*(zako[nń]czon[oay]|odwo[lł]an[oay]|ended|cancel+ed)\\b", (flags & 2) != 0 ? flags | 0x40 : flags);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        // A matching header makes the alert inactive whatever its periods say. For example, "
        // Odwołano kurs" matches after its leading spaces.
        if (patternCompile.matcher(this.header).find()) {
            return false;
        }
        // Current time in whole seconds, the unit in which periods are compared.
        long now = System.currentTimeMillis() / 1000;
        List<List<Long>> list = this.periods;
        // With no periods the alert counts as active, provided the header did not match.
        if (list.isEmpty()) {
            return true;
        }
        if (list.isEmpty()) {
            return false;
        }
        // Returns true at the first period that has started and not yet ended; any later periods
        // are not examined.
        for (List<Long> period : list) {
            // A missing or null start counts as 0, so such a period is treated as already started.
            Long start = CollectionsKt.getOrNull(period, 0);
            if ((start != null ? start.longValue() : 0L) <= now) {
                Long end = CollectionsKt.getOrNull(period, 1);
                // A missing, null or zero end means the period is open-ended. Example with now =
                // 1000: [500, 0] is active; [500, 900] is skipped because 900 < 1000; [2000, 3000]
                // is skipped because it has not started; [500, 1000] is active because the end is
                // not before now.
                if (end != null && end.longValue() != 0L && end.longValue() < now) {
                    continue;
                }
                return true;
            }
        }
        // Reached only when every period is either still in the future or already over.
        return false;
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
            // All eight elements are optional. The order of the addElement calls fixes indices 0
            // to 7, which is also the constructor's argument order after the mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.CityAlert", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("header", true);
            pluginGeneratedSerialDescriptor.addElement("desc", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("cause", true);
            pluginGeneratedSerialDescriptor.addElement("effect", true);
            pluginGeneratedSerialDescriptor.addElement("periods", true);
            pluginGeneratedSerialDescriptor.addElement("lines", true);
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
            KSerializer[] elementSerializers = CityAlert.serializers;
            KSerializer periodsSerializer = elementSerializers[6];
            KSerializer linesSerializer = elementSerializers[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // url at index 3 is wrapped as nullable, matching the nullable decode call in
            // deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, periodsSerializer, linesSerializer};
        }

        @Override
        public final CityAlert deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = CityAlert.serializers;
            String id = null;
            List periods = null;
            List lines = null;
            String header = null;
            String desc = null;
            String cause = null;
            String effect = null;
            String url = null;
            // Each index i sets bit 1 << i, so the mask lines up with the constructor's defaults.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        header = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        desc = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // Decoded with decodeNullableSerializableElement, so an explicit null in
                        // the input still sets bit 8 and leaves url null.
                        url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, url);
                        seen |= 8;
                        continue;
                    case 4:
                        cause = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        effect = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // Both lists go through the shared serializers, with the value decoded so
                        // far passed as the previous value.
                        periods = (List) composite.decodeSerializableElement(serialDescriptor, 6, elementSerializers[6], periods);
                        seen |= 64;
                        continue;
                    case 7:
                        lines = (List) composite.decodeSerializableElement(serialDescriptor, 7, elementSerializers[7], lines);
                        seen |= 128;
                        continue;
                    // Any index outside 0 to 7 aborts decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The constructor takes url before cause and effect, following descriptor order rather
            // than field declaration order.
            return new CityAlert(seen, id, header, desc, url, cause, effect, periods, lines);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CityAlert) value);
        }

        // Serializacja nie jest obsługiwana: zawsze kończy się wyjątkiem.
        public final void serialize(Encoder encoder, CityAlert value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            CityAlertCompanion companion = CityAlert.Companion;
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
