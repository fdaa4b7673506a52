/*
 * A function object whose branch is picked by id and used for map and sheet callbacks. The two
 * captured objects are cast per branch, so their field names say nothing about their content. Id 0
 * tags a trail point feature with its layer, index and tail flag. Id 1 starts a MapView, ties it
 * to a lifecycle and returns a disposable handle. Id 2 stores the context and requests the map
 * asynchronously, and id 3 fills a lazy row with route step labels and an options item. Id 4
 * removes a callback from a handler, and any other id hands an error value to a consumer.
 */
package app.map.overlay;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import org.maplibre.android.maps.MapView;
import org.maplibre.geojson.Feature;

import app.alerts.RouteOptionsContent;
import app.alerts.RouteStepsContent;
import kotlin.Unit;
import J.DisposableEffectScope;
import J.StyleHolder;
import D1.ArrayUtils;
import D1.LabelKey;
import D1.LabelProvider;
import D1.ListUtils;
import H.LifecycleHandler;
import H.MapDisposableHandle;
import P1.NullaryFunction;
import P1.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import R.TimeRange;
import t.LazyListScope;
import c1.CallbackRunnable;
import c2.MapHost;
import j2.ErrorConsumer;
import j2.ErrorResult;

public final class EffectFunction implements UnaryFunction, fn.Callback1 {
    public final Object onDispose;
    public final int id;
    public final Object skipExpansion;

    /**
     * Fixed to id 3, the only branch that takes a NullaryFunction and a StyleHolder.
     */
    public EffectFunction(NullaryFunction nullaryFunction, StyleHolder styleHolder) {
        this.id = 3;
        this.onDispose = nullaryFunction;
        this.skipExpansion = styleHolder;
    }

    public EffectFunction(Object onDispose, int id, Object skipExpansion) {
        this.id = id;
        this.onDispose = onDispose;
        this.skipExpansion = skipExpansion;
    }

    @Override
    public final Object invoke(Object value) {
        Object unit = Unit.INSTANCE;
        Object onDispose = this.onDispose;
        Object skipExpansion = this.skipExpansion;
        switch (this.id) {
            case 0:
                Feature feature = (Feature) value;
                Intrinsics.checkNotNullParameter(feature, "$this$V");
                feature.addStringProperty("layer", ((FeedState) onDispose).line.getId());
                StopPoint trailPoint = (StopPoint) skipExpansion;
                feature.addNumberProperty("i", trailPoint.index);
                feature.addBooleanProperty("tail", trailPoint.tail);
                return unit;
            case 1:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) value;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                MapView mapView = (MapView) onDispose;
                LifecycleHandler observer = new LifecycleHandler(1, mapView);

                mapView.onCreate(null);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) skipExpansion;
                lifecycleOwner.getLifecycle().a(observer);
                // Returned to DisposableEffect as its dispose result, holding the owner, the
                // observer and the view.
                return new MapDisposableHandle(lifecycleOwner, observer, mapView);
            case 2:
                Intrinsics.checkNotNullParameter((Context) value, "it");
                // Shared static state: each call overwrites the context stored on AreaStateHolder.
                AreaStateHolder.context = (Context) value;
                StyleHolder styleHolder = (StyleHolder) skipExpansion;
                MapReadyCallback callback = new MapReadyCallback(styleHolder);

                ((MapView) onDispose).getMapAsync(callback);
                // Returns the same MapView that was passed in, after the map request has been
                // made.
                return (MapView) onDispose;
            case 3:
                LazyListScope lazyListScope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // The labels come from three fixed strings run through distinct; the row's item
                // count follows the resulting list size.
                List listDistinct = ListUtils.distinct(new LabelKey(new LabelProvider(ArrayUtils.asList(new String[]{"Teraz", "Wyjazd", "Przyjazd"}), 0)));
                ListItemAccessor listItemAccessor = new ListItemAccessor(listDistinct, 3);
                lazyListScope.items(listDistinct.size(), null, listItemAccessor, new TimeRange(-632812321, new RouteStepsContent(listDistinct, (NullaryFunction) onDispose, 0), true));
                RouteOptionsContent routeOptionsContent = new RouteOptionsContent(1, (StyleHolder) skipExpansion);
                // One more item follows the labels, holding the route options for the same
                // StyleHolder.
                LazyListScope.item(lazyListScope, new TimeRange(1227363573, routeOptionsContent, true));
                return unit;
            // Takes a MapHost and a CallbackRunnable to remove from that host's handler.
            case 4:
                ((MapHost) onDispose).handler.removeCallbacks((CallbackRunnable) skipExpansion);
                return unit;
            // Every id other than 0 to 4 lands here: the error result's value goes to the
            // consumer.
            default:
                ((ErrorConsumer) onDispose).accept(((ErrorResult) skipExpansion).value);
                return unit;
        }
    }
}
