/*
 * Click action with two modes, fixed by the constructor used. In mode 0, created from a MainTab,
 * it switches the tab state to that tab. If that tab is already selected, it instead hands primary
 * and a new ExpandStateObserver over secondary to C_2.s. In mode 1, created from a Place, it
 * stores the place as origin or destination according to the Direction in state, then clears
 * state, the text in primary and the list in secondary. It requests routes once both ends are set.
 */
package app.home;

import G.X_2;

import J.d0_2;

import app.alerts.Direction;
import app.alerts.RouteController;

import b2.C_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import pl.telvivia.app.data.Place;

public final class SelectPlaceAction implements Function0, app.functions.NullaryFunction {
    /**
     * 0 comes from the tab constructor and 1 from the place constructor. The other fields are
     * typed Object so both modes can share them, and invoke casts them back.
     */
    public final int kind;
    public final Object selection;
    public final Object primary;
    public final d0_2 state;
    public final Object secondary;

    public SelectPlaceAction(MainTab selection, g2.c_2 primary, d0_2 state, X_2 secondary) {
        this.kind = 0;
        this.selection = selection;
        this.primary = primary;
        this.state = state;
        this.secondary = secondary;
    }

    /**
     * The parameter order differs from the tab constructor: state comes before primary here.
     */
    public SelectPlaceAction(Place selection, d0_2 state, d0_2 primary, d0_2 secondary) {
        this.kind = 1;
        this.selection = selection;
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object selection = this.selection;
        d0_2 state = this.state;
        switch (kind) {
            case 0:
                // Identity comparison works because MainTab values are enum constants.
                if (((MainTab) state.getValue()) == ((MainTab) selection)) {
                    C_2.s((g2.c_2) primary, null, null, new ExpandStateObserver((X_2) secondary, null), 3);
                } else {
                    state.setValue((MainTab) selection);
                }
                return unit;
            default:
                Direction direction = (Direction) state.getValue();
                Direction direction2 = Direction.From;
                        Place place = (Place) selection;
                // Only Direction.From stores the place as origin; any other value, including a
                // null state, stores it as destination.
                if (direction == direction2) {
                    RouteController.originPlace.setValue(place);
                } else {
                    RouteController.destinationPlace.setValue(place);
                }
                state.setValue(null);
                ((d0_2) primary).setValue("");
                EmptyList emptyList = EmptyList.INSTANCE;
                ((d0_2) secondary).setValue(emptyList);
                // Routes are requested only when both ends are non-null, so choosing the first end
                // alone triggers nothing further.
                if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
                    RouteController.requestRoutes();
                }
                return unit;
        }
    }
}
