package H;

import androidx.lifecycle.LifecycleOwner;
import org.maplibre.android.maps.MapView;

/** Ends the map view when it leaves the screen: stops forwarding the lifecycle and destroys the view. */
public final class MapDisposableHandle {
    public final LifecycleOwner owner;
    public final LifecycleHandler observer;
    public final MapView mapView;

    public MapDisposableHandle(LifecycleOwner owner, LifecycleHandler observer, MapView mapView) {
        this.owner = owner;
        this.observer = observer;
        this.mapView = mapView;
    }

    public final void dispose() {
        owner.getLifecycle().c(observer);
        mapView.onDestroy();
    }
}
