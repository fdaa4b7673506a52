/*
 * Draws one of two map panels as a composable lambda taking (scope, composer, changed). Variant 0,
 * built from a route, shows the line name, an arrow and the destination in the route category's
 * colour. Variant 1, built without a route, draws the layers panel. The constructor used sets the
 * variant, so route is null exactly in variant 1.
 */
package app.map.overlay;

import app.home.TransitColors;
import material.Texts;
import runtime.Composer;

/**
 * Card and sheet contents of the map: the chosen line's chip (its line and destination, variant 0)
 * and the layers sheet (variant 1).
 */
public final class PanelContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final RouteInfo route;
    public final boolean dark;

    public PanelContent(RouteInfo route, boolean dark) {
        this.variant = 0;
        this.route = route;
        this.dark = dark;
    }

    public PanelContent(boolean dark, Object mapState) {
        this.variant = 1;
        this.route = null;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if (variant == 0) {
            // The group opened here with a fixed key is closed by end(false) below, so the text
            // stays grouped on every recomposition.
            composer.startGroup(1244795122);
            Texts.text(route.lineName + "  \u2192 " + route.destination, null, TransitColors.lookupColor(route.category, dark),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.end(false);
        } else {
            layers.LayersPanel.Content(dark, (J.p_2) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
