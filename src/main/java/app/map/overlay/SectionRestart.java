/*
 * Re-runs TransitScreens.showSection with the stored title, body and icon when the section
 * recomposes, passing the changed flags with bit 0 set and the defaults mask unchanged.
 */
package app.map.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRestart implements Function2 {
    public final String $title;
    public final String $body;
    public final R.a_2 $icon;
    public final int $$changed;
    public final int $$default;

    public SectionRestart(String str, String str2, R.a_2 icon, int changed, int defaults) {
        this.$title = str;
        this.$body = str2;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        int changed = J.d_2.V(this.$$changed | 1);
        TransitScreens.showSection(this.$title, this.$body, (lambdas.TimeRange) this.$icon, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
