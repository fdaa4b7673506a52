/*
 * Fills the route planner's lazy list each time the list content is built. It adds a top gap, the
 * two place inputs, an optional row built from routesState, and the options row. Then it adds a
 * loading or status row, a header, and one row per route. The rows depend on the four state
 * holders and on RouteController's shared state, so the rows shown follow those values whenever
 * the content is built again.
 */
package app.alerts;

import app.map.overlay.ListItemAccessor;

import kotlin.Unit;

import app.functions.NullaryFunction;
import app.functions.UnaryFunction;

import lambdas.TimeRange;

import lazylist.ListContentScope;

import lists.ItemKeyLambda;

import kotlin.jvm.internal.Intrinsics;

import state.StateHolder;

import java.util.List;

public final class LazyListContent implements UnaryFunction {
    public final StateHolder originState;
    public final StateHolder destinationState;
    public final StateHolder routesState;
    public final StateHolder selectedState;
    public final NullaryFunction actions;

    public LazyListContent(StateHolder originState, StateHolder destinationState, StateHolder routesState, StateHolder selectedState, NullaryFunction actions) {
        this.originState = originState;
        this.destinationState = destinationState;
        this.routesState = routesState;
        this.selectedState = selectedState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object receiver) {
        ListContentScope listScope = (ListContentScope) receiver;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ListContentScope.item(listScope, MotionSpecs.listTopGap);
        RouteInputContent inputContent = new RouteInputContent(this.originState, this.destinationState, 1);
        ListContentScope.item(listScope, new TimeRange(-2013431097, inputContent, true));
        // This row appears only with an origin set and a non-empty routesState list. routesState
        // must hold a List, because a null value would throw on isEmpty.
        if (this.originState.getValue() != null && !((List) this.routesState.getValue()).isEmpty()) {
            ContentLambda routesContent = new ContentLambda(this.routesState, this.originState, this.destinationState, 1);
            ListContentScope.item(listScope, new TimeRange(905999907, routesContent, true));
        }

        RouteOptionsContent optionsContent = new RouteOptionsContent(2, this.selectedState, false);
        ListContentScope.item(listScope, new TimeRange(-2145754842, optionsContent, true));
        // Loading takes precedence: while loading is true, the status message row is skipped even
        // if a message is set.
        if ((Boolean) RouteController.loading.getValue()) {
            RouteDialogContent loadingContent = new RouteDialogContent(7);
            ListContentScope.item(listScope, new TimeRange(-760730, loadingContent, true));
        } else if (RouteController.statusMessage.getValue() != null) {
            RouteDialogContent messageContent = new RouteDialogContent(8);
            ListContentScope.item(listScope, new TimeRange(-1102327203, messageContent, true));
        }

        if (!RouteController.getRoutes().isEmpty()) {
            RouteDialogContent headerContent = new RouteDialogContent(9);
            ListContentScope.item(listScope, new TimeRange(-838017972, headerContent, true));
        }

        // The item count, the key lambda and the item accessor all use this one list read, so they
        // agree on its size. Keys come from SwitchLambda kind 0, which returns each Trip's note.
        List routes = RouteController.getRoutes();
        SwitchLambda keySelector = new SwitchLambda(0);
        int size = routes.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(keySelector, 18, routes);
        ListItemAccessor accessor = new ListItemAccessor(routes, 5);
        NullaryFunction routeActions = this.actions;
        RouteStepsContent stepsContent = new RouteStepsContent(routes, routeActions, 1);
        listScope.items(size, keyLambda, accessor, new TimeRange(-1091073711, stepsContent, true));
        return Unit.INSTANCE;
    }
}
