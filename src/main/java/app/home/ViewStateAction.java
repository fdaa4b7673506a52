/*
 * Action bound to a single state holder, with id choosing what it writes. Id 0 maps the MainTab in
 * state to a tab name for AreaStateHolder.selectedTab. Id 4 clears a text state and the
 * TransitData search query, and every other id sets state to true or false. a() delegates to
 * invoke, so calls through either interface run the same code.
 */
package app.home;

import J.d0_2;

import app.map.overlay.AreaStateHolder;
import app.map.overlay.TransitData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateAction implements Function0, app.functions.NullaryFunction, P1.NullaryFunction {
    /**
     * Ids 1, 5 and 7 write false; ids 2, 3 and 6, and any id above 7, write true.
     */
    public final int id;
    public final d0_2 state;

    public ViewStateAction(int id, d0_2 state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        String tabName;
        Unit unit = Unit.INSTANCE;
        d0_2 mutableState = this.state;
        switch (id) {
            case 0:
                MainTab mainTab = (MainTab) mutableState.getValue();
                // Map is stored as "view"; Route and Stats use "route" and "stats".
                switch (mainTab) {
                    case Route:
                        tabName = "route";
                        break;
                    case Map:
                        tabName = "view";
                        break;
                    case Stats:
                        tabName = "stats";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                AreaStateHolder.selectedTab.setValue(tabName);
                return unit;
            case 1:
                mutableState.setValue(false);
                return unit;
            case 2:
                mutableState.setValue(true);
                return unit;
            case 3:
                mutableState.setValue(true);
                return unit;
            case 4:
                // The text state becomes an empty string, while the search query becomes null.
                mutableState.setValue("");
                TransitData.searchQuery.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(false);
                return unit;
            case 6:
                mutableState.setValue(true);
                return unit;
            case 7:
                mutableState.setValue(false);
                return unit;
            default:
                mutableState.setValue(true);
                return unit;
        }
    }
}
