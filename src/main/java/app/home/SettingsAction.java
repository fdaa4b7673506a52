/*
 * No-argument action whose behaviour is chosen by kind, with first and second cast differently in
 * each case. Kind 0 hands a scope and a new StateCollector to C_2.s. Kind 1 sends a TripRef for a
 * RouteInfo to a callback, and kind 2 passes a string to first.a. Kind 3 builds a LocalTime from a
 * picker state and passes it on with first, and kind 4 copies a Journey source id into a state.
 * Any other kind builds a map of alternate JSON names for a serial descriptor's elements.
 */
package app.home;

import G.B4;
import G.X_2;

import J.d0_2;

import app.map.overlay.RouteInfo;
import app.map.overlay.Journey;
import app.map.overlay.TripRef;

import b2.C_2;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SettingsAction implements Function0, app.functions.NullaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                C_2.s((g2.c_2) first, null, null, new StateCollector((X_2) second, null), 3);
                return unit;
            case 1:
                RouteInfo routeInfo = (RouteInfo) second;
                ((Function1) first).invoke(new TripRef(routeInfo.layerId, routeInfo.lineNumber, false));
                return unit;
            case 2:
                ((u0.a0_2) first).a((String) second);
                return unit;
            case 3:
                B4 pickerState = (B4) second;
                // pickerState.d() supplies the hour and pickerState.e.g() the minute. LocalTime.of
                // throws DateTimeException outside hour 0–23 or minute 0–59.
                LocalTime time = LocalTime.of(pickerState.d(), pickerState.e.g());
                R.a_2.call(first, time);
                return unit;
            case 4:
                String current = ((Journey) first).source.getId();
                ((d0_2) second).setValue(current);
                return unit;
            default:
                // Each call to q2.g_2.b below receives this map, the descriptor, a candidate name
                // and the element index.
                LinkedHashMap map = new LinkedHashMap<>();
                Map result = map;
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) second;
                kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
                SerialDescriptor descriptor = (SerialDescriptor) first;
                // Lowercasing applies only when the Json configuration decodes enums
                // case-insensitively and the descriptor kind equals m2.f_2.c. For example, an
                // element named FooBar is then also passed in as foobar.
                boolean lowercase = configuration.getDecodeEnumsCaseInsensitive() && Intrinsics.areEqual(descriptor.getKind(), m2.f_2.c);
                q2.g_2.h(descriptor, json);
                int count = descriptor.getElementsCount();
                int index = 0;
                while (index < count) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList jsonNamesList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    // The filtered JsonNames list goes through D1.m_2.s0; a null result skips
                    // alternate names for this element.
                    kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) D1.m_2.s0(jsonNamesList);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String currentName : names) {
                                if (lowercase) {
                                    currentName = currentName.toLowerCase(Locale.ROOT);
                                }
                                q2.g_2.b(map, descriptor, currentName, index);
                            }
                        }
                    }
                    // The element's own name is added, lowercased, only in case-insensitive mode;
                    // otherwise only JsonNames entries reach the map.
                    String lowercaseName = lowercase ? descriptor.getElementName(index).toLowerCase(Locale.ROOT) : null;
                    if (lowercaseName != null) {
                        q2.g_2.b(map, descriptor, lowercaseName, index);
                    }
                    index++;
                }
                // When no name was added, the shared empty map from MapsKt.emptyMap() is returned
                // instead of the new LinkedHashMap.
                return result.isEmpty() ? MapsKt.emptyMap() : result;
        }
    }
}
