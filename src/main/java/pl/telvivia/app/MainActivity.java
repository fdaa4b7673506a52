/*
 * Hosts the MainScreen Compose content and turns deep links into a route search. onCreate styles
 * the system bars through a controller picked by Android version, installs the content in a
 * ComposeHostView, then passes the launch intent to handleIntent, and onNewIntent sends later
 * intents there too. handleIntent writes the parsed origin, destination, time, time mode and
 * variant into RouteController's shared state, may start a route request, and switches
 * NavStateHolder to the route screen.
 */
package pl.telvivia.app;

import matching.PatternMatch;

import screens.MainScreen;

import app.home.NavStateHolder;

import app.alerts.RouteController;

import app.functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import compose.TimeRange;

import state.IntStateCell;

import text.GroupValueList;
import text.TextNumbers;
import text.TextPattern;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.M_2;

import activity.BarStyleDefaults;
import activity.BaseActivity;
import activity.ScrimColors;
import activity.SystemBarsBase;
import activity.SystemBarsApi28;
import activity.SystemBarsApi29;

import java.time.LocalTime;

import pl.telvivia.app.data.Place;

import ui.ComposeHostView;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lightScrim = ScrimColors.LIGHT;
        UnaryFunction detectDarkMode = BarStyleDefaults.detectDarkMode;
        int darkScrim = ScrimColors.DARK;
        // The status bar gets 0 for both scrim colors, while the navigation bar uses the light and
        // dark scrims, and both styles share one dark-mode detector.
        activity.BarStyle statusBarStyle = new activity.BarStyle(0, 0, detectDarkMode);
        activity.BarStyle navigationBarStyle = new activity.BarStyle(lightScrim, darkScrim, detectDarkMode);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Each bar's dark flag comes from running detectDarkMode on the decor view's resources.
        boolean statusBarDark = ((Boolean) detectDarkMode.invoke(resources)).booleanValue();
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarDark = ((Boolean) detectDarkMode.invoke(resources2)).booleanValue();
        SystemBarsBase controller = null;
        // Picks the newest matching controller: API 30 and up, 29, 28, or the base controller for
        // anything older.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new activity.SystemBarsApi30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            controller = new SystemBarsApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            controller = new SystemBarsApi28();
        }
        if (controller == null) {
            controller = new SystemBarsBase();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        controller.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        controller.adjustWindow(window2);
        TimeRange content = MainScreen.content;
        // If the content frame already holds a ComposeHostView, its content is replaced instead of
        // a second view being added.
        View root = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingComposeView = root instanceof ComposeHostView ? (ComposeHostView) root : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Before the new view is set, each owner missing from the decor view is set to this
            // activity, and any owner already there is left as it is.
            if (M_2.e(decorView) == null) {
                M_2.h(decorView, this);
            }
            if (M_2.f(decorView) == null) {
                M_2.i(decorView, this);
            }
            if (savedstate.SavedStateOwners.find(decorView) == null) {
                savedstate.SavedStateOwners.set(decorView, this);
            }
            setContentView(composeView, layout.ContentLayoutDefaults.LAYOUT_PARAMS);
        }
        // The launch intent goes through the same path that onNewIntent uses for later ones.
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    // Fills the route search from the places, time and variant given in a deep link.
    public static void handleIntent(Intent intent) {
        // Does nothing for a null intent or for one without a data URI.
        if (intent != null) {
            boolean noArrivalTime = false;
            Uri data = intent.getData();
            if (data != null) {
                Place origin = RouteController.parsePlace(data.getQueryParameter("skad"));
                Place destination = RouteController.parsePlace(data.getQueryParameter("dokad"));
                // Acts only when skad or dokad yields a place, and a side whose parameter gives no
                // place keeps the place already held in RouteController.
                if (origin != null || destination != null) {
                    if (origin == null) {
                        origin = RouteController.getOriginPlace();
                    }
                    RouteController.originPlace.setValue(origin);
                    if (destination == null) {
                        destination = RouteController.getDestinationPlace();
                    }
                    RouteController.destinationPlace.setValue(destination);
                    // przyjazd wins over wyjazd when both are present.
                    String timeStr = data.getQueryParameter("przyjazd");
                    if (timeStr == null) {
                        timeStr = data.getQueryParameter("wyjazd");
                    }
                    PatternMatch matchResult = null;
                    if (timeStr != null) {
                        // Accepts H:MM or HH:MM with minutes 00-59, e.g. "7:05" or "23:59".
                        matchResult = TextPattern.findFirst(new TextPattern("^(\\d{1,2}):([0-5]\\d)$"), timeStr);
                    }
                    // No time parameter, or one that does not match the pattern, sets timeMode to
                    // 0.
                    if (matchResult == null) {
                        RouteController.timeMode.set(0);
                    } else {
                        // Group values are built once and cached on the match.
                        if (matchResult.groupValues == null) {
                            matchResult.groupValues = new GroupValueList(matchResult);
                        }
                        GroupValueList groups = (GroupValueList) matchResult.groupValues;
                        Intrinsics.checkNotNull(groups);
                        // The pattern allows only digits here, so parseInt gets a numeric string;
                        // group 1 is the hour and group 2 the minute.
                        int hour = Integer.parseInt((String) groups.get(1));
                        int minute = Integer.parseInt((String) groups.get(2));
                        // Hours wrap modulo 24 because the pattern accepts up to 99, e.g. "25:30"
                        // becomes 01:30.
                        RouteController.departureTime.setValue(LocalTime.of(hour % 24, minute));
                        IntStateCell timeModeState = RouteController.timeMode;
                        // Mode is 2 when the time came from przyjazd and 1 when only wyjazd was
                        // given, e.g. wyjazd=7:05 alone gives 07:05 with mode 1.
                        if (data.getQueryParameter("przyjazd") == null) {
                            noArrivalTime = true;
                        }
                        timeModeState.set(!noArrivalTime ? 2 : 1);
                    }
                    String variantParam = data.getQueryParameter("wariant");
                    // A missing or non-numeric wariant counts as 0.
                    Integer variant = variantParam == null ? null : TextNumbers.parseIntOrNull(variantParam);
                    int variantIndex = 0;
                    if (variant != null) {
                        variantIndex = variant;
                    }
                    // Stored one lower than the parameter, e.g. wariant=3 gives 2 and no wariant
                    // gives -1.
                    RouteController.requestId = variantIndex - 1;
                    // Routes are requested only when both places are set after the updates above,
                    // while the switch to the route screen below happens either way.
                    if (!(RouteController.getOriginPlace() == null || RouteController.getDestinationPlace() == null)) {
                        RouteController.requestRoutes();
                    }
                    NavStateHolder.navState.setValue("route");
                }
            }
        }
    }
}
