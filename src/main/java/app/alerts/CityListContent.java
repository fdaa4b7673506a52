/*
 * Draws one lazy-list entry for each index it is given. With kind 0, an entry of items is a Pair
 * of transport mode id and label, and it becomes a chip. Any other kind reads the entry as a City
 * and draws it in a card through M2_2.f. The list and kind are fixed at construction, and d is
 * then called once per index with the item scope, the index, the composer and the changed flags.
 * Each chip's selected state is read from the shared RouteController.transportModes set. Its click
 * goes to a ShareRouteAction built from the mode id, which toggles that same set.
 */
package app.alerts;

import G.M2_2;
import G.v0;

import java.util.List;
import java.util.Set;

import pl.telvivia.app.data.City;

import app.map.overlay.TripCityLambda;

public final class CityListContent extends Q1.m_2 implements P1.g_2 {
    public final int kind;
    public final List items;

    public CityListContent(List list, int kind) {
        super(4);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.items = list;
                return;
            default: {
                this.items = list;
                return;
            }
        }
    }

    // kind 0: transport mode chips, other kinds: city cards
    @Override
    public final Object d(Object receiver, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                t.d_2 itemScope = (t.d_2) receiver;
                int index = ((Number) indexObj).intValue();
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                // The scope bits are filled in only when neither bit of 6 is set in changed: 4 if
                // composer.g(itemScope) reports a change, otherwise 2.
                if ((changed & 6) == 0) {
                    dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Worked case: changed 128, with g and e both false, gives 128|2|16 = 146, and 146
                // & 147 = 146. Control then goes to composer.N() if composer.z() also holds. A g
                // result of 4, an e result of 32 or bit 1 set in changed makes the body run.
                if ((((changed & 48) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 147) == 146 && composer.z()) {
                    composer.N();
                } else {
                    kotlin.Pair mode = (kotlin.Pair) this.items.get(index);
                    composer.S(1540116242);
                    String modeId = (String) mode.getFirst();
                    String label = (String) mode.getSecond();
                    RouteController searchState = RouteController.INSTANCE;
                    // The chip counts as selected when its mode id is already in the shared
                    // transportModes set.
                    boolean contains = ((Set) RouteController.transportModes.getValue()).contains(modeId);
                    composer.S(49682519);
                    boolean changedKey = composer.i(searchState) | composer.g(modeId);
                    Object remembered = composer.I();
                    // The click action is rebuilt only when RouteController or the mode id fail
                    // the composer's key checks, or when the cached slot holds J.l_2.a. Otherwise
                    // each chip keeps the same ShareRouteAction across passes.
                    if (changedKey || remembered == J.l_2.a) {
                        remembered = new ShareRouteAction(modeId);
                        composer.c0(remembered);
                    }
                    P1.a_2 onClick = (P1.a_2) remembered;
                    composer.q(false);
                    v0.a(contains, onClick, R.f_2.b(-14641289, new TextIconContent(modeId, 0, label), composer), null, false,
                            null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.d_2 itemScope = (t.d_2) receiver;
                int index = ((Number) indexObj).intValue();
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 48) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 147) == 146 && composer.z()) {
                    composer.N();
                } else {
                    // The index is used without a bounds check, so it must lie within items, and
                    // the entry must be a City or the cast throws.
                    City city = (City) this.items.get(index);
                    composer.S(-876001754);
                    x.d_2 shape = x.e_2.b(16);
                    // The card content is a TripCityLambda of kind 3 over this city, wrapped by
                    // R.f_2.b with the composer.
                    M2_2.f(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F), shape, null, null, null,
                            R.f_2.b(1063766134, new TripCityLambda(3, city), composer), composer, 196614, 28);
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
