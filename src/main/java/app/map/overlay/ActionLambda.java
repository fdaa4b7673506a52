/*
 * A single function object whose behaviour is picked by id, with one captured object cast to
 * whatever that branch needs. Id 0 stamps a GeoJSON feature with a tracked vehicle's key. Id 1
 * tests whether a map marker is highlighted or inside a bounding box. Id 2 fills a lazy column
 * with alert and disruption rows, and ids 3 and above, except 4, format a serial descriptor
 * element. The captured object must match the id's expected type, or the cast throws
 * ClassCastException.
 */
package app.map.overlay;

import java.util.ArrayList;

import org.maplibre.geojson.Feature;

import C.ItemKeyFunction;
import kotlin.Unit;
import K0.ItemContent;
import kotlin.jvm.internal.Intrinsics;
import R.TimeRange;
import P1.UnaryFunction;
import t.LazyListScope;
import u0.ListState;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ActionLambda implements UnaryFunction {
    public final int id;
    /**
     * Captured argument: a TrackedVehicle for id 0, a four-value double array for id 1, a
     * ListState for id 2, a KSerializer for id 4, and a SerialDescriptor for id 3 and every other
     * id.
     */
    public final Object vehicle;

    public ActionLambda(int id, Object vehicle) {
        this.id = id;
        this.vehicle = vehicle;
    }

    @Override
    public final Object invoke(Object value) {
        boolean inside = false;
        Object unit = Unit.INSTANCE;
        Object vehicle = this.vehicle;
        switch (this.id) {
            case 0:
                Feature feature = (Feature) value;
                Intrinsics.checkNotNullParameter(feature, "$this$V");
                feature.addStringProperty("gps", ((TrackedVehicle) vehicle).key());
                return unit;
            case 1:
                MapMarker mapMarker = (MapMarker) value;
                Intrinsics.checkNotNullParameter(mapMarker, "it");
                // Highlighted markers pass regardless of their coordinates, so the box is never
                // read for them.
                if (mapMarker.highlighted) {
                    return Boolean.TRUE;
                }
                double[] bounds = (double[]) vehicle;
                // The box is read as [minLng, minLat, maxLng, maxLat] with inclusive edges; with
                // box [19, 50, 20, 51], a marker at (20.0, 50.5) passes and one at (20.1, 50.5)
                // fails.
                if (mapMarker.lng >= bounds[0] && mapMarker.lat >= bounds[1] && mapMarker.lng <= bounds[2] && mapMarker.lat <= bounds[3]) {
                    inside = true;
                }
                return Boolean.valueOf(inside);
            case 2:
                LazyListScope lazyListScope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                LazyListScope.item(lazyListScope, SheetComposables.disruptionsTitle);
                ArrayList cityAlerts = TransitData.collectCityAlerts();
                lazyListScope.items(cityAlerts.size(), null, new ItemKeyFunction(1, cityAlerts), new TimeRange(-632812321, new AlertListContent(cityAlerts, (ListState) vehicle, 0), true));
                // The second header appears only when there is at least one disruption; the
                // disruption rows below are added either way, giving zero rows on an empty list.
                if (!TransitData.collectDisruptions().isEmpty()) {
                    LazyListScope.item(lazyListScope, SheetComposables.plkDisruptionsTitle);
                }
                ArrayList disruptions = TransitData.collectDisruptions();
                lazyListScope.items(disruptions.size(), null, new ItemKeyFunction(2, disruptions), new TimeRange(-632812321, new ItemContent(1, disruptions), true));
                LazyListScope.item(lazyListScope, SheetComposables.spacerAfterTitle);
                return unit;
            case 3:
                int elementIndex = ((Integer) value).intValue();
                SerialDescriptor serialClassDesc = (SerialDescriptor) vehicle;
                // Yields "elementName: serialName"; for example, element 0 named id with serial
                // name kotlin.Int gives "id: kotlin.Int".
                return serialClassDesc.getElementName(elementIndex) + ": " + serialClassDesc.getElementDescriptor(elementIndex).getSerialName();
            case 4:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) value, "$this$buildSerialDescriptor");
                ((KSerializer) vehicle).getClass();
                return unit;
            // Every id other than 0 to 4 lands here and behaves exactly like id 3.
            default:
                int descriptorIndex = ((Integer) value).intValue();
                SerialDescriptor descriptorSource = (SerialDescriptor) vehicle;
                return descriptorSource.getElementName(descriptorIndex) + ": " + descriptorSource.getElementDescriptor(descriptorIndex).getSerialName();
        }
    }
}
