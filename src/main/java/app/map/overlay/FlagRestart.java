/*
 * Calls one of three composables chosen by a variant number, passing the stored boolean and the
 * stored change value, with its lowest bit set, through J.d_2.V. The two-argument constructor
 * fixes the variant at 3, which falls to the default branch; the three-argument one accepts any
 * variant.
 */
package app.map.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SharedLambdas;
import layers.LayersPanel;

public final class FlagRestart implements Function2 {
    public final int variant;
    public final boolean $primaryButton;
    public final int $$changed;

    public FlagRestart(int changed, boolean primaryButton) {
        this.variant = 3;
        R.a_2 content = SharedLambdas.content;
        this.$primaryButton = primaryButton;
        this.$$changed = changed;
    }

    public FlagRestart(int changed, boolean primaryButton, int variant) {
        this.variant = variant;
        this.$primaryButton = primaryButton;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean primaryButton = this.$primaryButton;
        int changed = this.$$changed;
        int variant = this.variant;
        J.p_2 composer = (J.p_2) obj;
        Integer integer = (Integer) obj2;
        // Variants 0 and 1 both show nearby departures and 2 shows the legend; every other value,
        // 3 included, shows the layers panel. For example, changed 4 is passed as V(5).
        switch (variant) {
            case 0:
                {
                    integer.intValue();
                    TransitScreens.showNearbyDepartures(primaryButton, composer, J.d_2.V(changed | 1));
                    return unit;
                }
            case 1:
                {
                    integer.intValue();
                    TransitScreens.showNearbyDepartures(primaryButton, composer, J.d_2.V(changed | 1));
                    return unit;
                }
            case 2:
                {
                    integer.intValue();
                    JourneyFeatures.Legend(primaryButton, composer, J.d_2.V(changed | 1));
                    return unit;
                }
            default:
                {
                    // Unlike the other branches, this one only calls getClass, yet a null second
                    // argument still throws here just as it does in them.
                    integer.getClass();
                    int updatedChanged = J.d_2.V(changed | 1);
                    R.a_2 content = SharedLambdas.content;
                    LayersPanel.Content(primaryButton, composer, updatedChanged);
                    return unit;
                }
        }
    }
}
