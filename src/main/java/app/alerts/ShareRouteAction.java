/*
 * Acts as a click handler in one of two modes, set by the constructor used. With a String mode id
 * it toggles that mode in RouteController.transportModes. With a Context it builds a link from the
 * current origin, destination, time and variant and offers it through the Android share chooser.
 * The value field holds either the String or the Context, and kind tells a() which cast applies.
 */
package app.alerts;

import J.h0;
import J.k0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.time.LocalTime;
import java.util.Arrays;
import java.util.Set;

import pl.telvivia.app.data.Place;

public final class ShareRouteAction implements P1.a_2 {
    public final int kind;
    public final Object value;

    public ShareRouteAction(Context context) {
        this.kind = 1;
        this.value = context;
    }

    public ShareRouteAction(String modeId) {
        this.kind = 0;
        this.value = modeId;
    }

    // kind 0 toggles a transport mode, any other kind shares a link to the current route
    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value = this.value;
        switch (this.kind) {
            case 0: {
                k0_2 modes = (k0_2) RouteController.transportModes;
                Set current = (Set) modes.getValue();
                String modeId = (String) value;
                // D1.F_2.X is applied when the id is already in the set and D1.F_2.Y when it is
                // not. The resulting set is written back to transportModes.
                modes.setValue(current.contains(modeId) ? D1.F_2.X((Set) modes.getValue(), modeId)
                        : D1.F_2.Y((Set) modes.getValue(), modeId));
                // Routes are requested again only when both origin and destination are set.
                // Toggling before both places are picked only changes the set.
                if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
                    RouteController.requestRoutes();
                }
                return unit;
            }
            default: {
                Place from = RouteController.getOriginPlace();
                String link = null;
                if (from != null) {
                    Place to = RouteController.getDestinationPlace();
                    if (to != null) {
                        Uri.Builder builder = Uri.parse("https://routes.example/traffic_timeline/").buildUpon()
                                .appendQueryParameter("skad", RouteController.formatPlace(from))
                                .appendQueryParameter("dokad", RouteController.formatPlace(to));
                        h0 timeMode = RouteController.timeMode;
                        // A time is added only when the time mode is nonzero and a departure time
                        // is set. It is sent as przyjazd for mode 2 and as wyjazd for any other
                        // nonzero mode. Each field has two digits, so 7:05 becomes 07:05.
                        if (timeMode.g() != 0) {
                            LocalTime time = (LocalTime) RouteController.departureTime.getValue();
                            if (time != null) {
                                builder.appendQueryParameter(timeMode.g() == 2 ? "przyjazd" : "wyjazd",
                                        String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(time.getHour()),
                                        Integer.valueOf(time.getMinute())}, 2)));
                            }
                        }
                        h0 selectedVariant = RouteController.selectedIndex;
                        if (selectedVariant.g() >= 0) {
                            // The variant number is 1-based, so selectedIndex 0 is sent as 1. A
                            // negative index leaves the parameter out.
                            builder.appendQueryParameter("wariant", String.valueOf(selectedVariant.g() + 1));
                        }
                        link = builder.build().toString();
                    }
                }
                // If either place is missing, link stays null and no chooser is started.
                if (link != null) {
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.TEXT", link);
                    ((Context) value).startActivity(Intent.createChooser(intent, "Udostępnij trasę"));
                }
                return unit;
            }
        }
    }
}
