package layers;

import app.map.overlay.TransitData;
import app.map.overlay.TripScreenLambda;

/** The layers sheet of the map: the chips that switch the map's layers. */
public final class LayersPanel {
    private LayersPanel() {
    }

    public static void Content(boolean dark, J.p_2 composer, int changed) {
        new TripScreenLambda(0, TransitData.feedStates()).f(composer, changed);
    }
}
