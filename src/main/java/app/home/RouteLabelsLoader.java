/*
 * Coroutine body that copies four route display toggles from the routeLabels SharedPreferences
 * file into RouteController's showLabels, showTimes, showInner and showAlong states. invoke builds
 * a fresh instance bound to the given continuation through i and then runs n with Unit at once, so
 * the preferences are read again on every invocation.
 */
package app.home;

import app.alerts.RouteController;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteLabelsLoader extends I1.i_2 implements Function2<Object, Object, Object> {
    public final Context context;

    public RouteLabelsLoader(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // i does not read its second argument, so the scope only passes through the cast here.
        RouteLabelsLoader loader = (RouteLabelsLoader) i((kotlin.coroutines.Continuation) continuationArg, scope);
        Unit unit = Unit.INSTANCE;
        loader.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new RouteLabelsLoader(this.context, continuation);
    }

    @Override
    public final Object n(Object result) {
        // S1.a_2.U is applied to the incoming result before any preference is read.
        S1.a_2.U(result);
        Context ctx = this.context;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("routeLabels", 0);
        // Each getBoolean default applies only when its key is absent: labels and times default to
        // true, and inner and along default to false.
        RouteController.showLabels.setValue(Boolean.valueOf(sharedPreferences.getBoolean("labels", true)));
        RouteController.showTimes.setValue(Boolean.valueOf(sharedPreferences.getBoolean("times", true)));
        RouteController.showInner.setValue(Boolean.valueOf(sharedPreferences.getBoolean("inner", false)));
        RouteController.showAlong.setValue(Boolean.valueOf(sharedPreferences.getBoolean("along", false)));
        return Unit.INSTANCE;
    }
}
