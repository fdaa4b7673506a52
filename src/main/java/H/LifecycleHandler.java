/*
 * Forwards the lifecycle events of the screen to the matching methods of the MapLibre map view, so
 * the map starts, resumes, pauses, stops and is destroyed along with the screen.
 */
package H;

import androidx.lifecycle.Lifecycle;
import org.maplibre.android.maps.MapView;

/** Hands the events of the screen's lifecycle on to the map view (kind 1). */
public final class LifecycleHandler implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MapView mapView;

    public LifecycleHandler(int kind, MapView mapView) {
        this.kind = kind;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object owner, Object event) {
        // The event is cast without a check, so anything that is not a Lifecycle.Event throws
        // ClassCastException.
        switch ((Lifecycle.Event) event) {
            case ON_START:
                mapView.onStart();
                break;
            case ON_RESUME:
                mapView.onResume();
                break;
            case ON_PAUSE:
                mapView.onPause();
                break;
            case ON_STOP:
                mapView.onStop();
                break;
            case ON_DESTROY:
                mapView.onDestroy();
                break;
            // ON_CREATE and ON_ANY land here and leave the map view alone.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
