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
        RouteSearchState searchState = RouteSearchState.INSTANCE;
        this.value = context;
    }

    public ShareRouteAction(String modeId) {
        this.kind = 0;
        RouteSearchState searchState = RouteSearchState.INSTANCE;
        this.value = modeId;
    }

    // kind 0 toggles a transport mode, any other kind shares a link to the current route
    @Override
    public final Object a() {
        C1.B_2 unit = C1.B_2.a;
        Object value = this.value;
        switch (this.kind) {
            case 0: {
                RouteSearchState searchState = RouteSearchState.INSTANCE;
                k0_2 modes = RouteSearchState.selectedModes;
                Set current = (Set) modes.getValue();
                String modeId = (String) value;
                modes.setValue(current.contains(modeId) ? D1.F_2.X((Set) modes.getValue(), modeId)
                        : D1.F_2.Y((Set) modes.getValue(), modeId));
                if (RouteSearchState.getFrom() != null && RouteSearchState.getTo() != null) {
                    RouteSearchState.search();
                }
                return unit;
            }
            default: {
                RouteSearchState searchState = RouteSearchState.INSTANCE;
                Place from = RouteSearchState.getFrom();
                String link = null;
                if (from != null) {
                    Place to = RouteSearchState.getTo();
                    if (to != null) {
                        Uri.Builder builder = Uri.parse("https://routes.example/traffic_timeline/").buildUpon()
                                .appendQueryParameter("skad", RouteSearchState.placeParam(from))
                                .appendQueryParameter("dokad", RouteSearchState.placeParam(to));
                        h0 timeMode = RouteSearchState.timeMode;
                        if (timeMode.g() != 0) {
                            LocalTime time = (LocalTime) RouteSearchState.selectedTime.getValue();
                            if (time != null) {
                                builder.appendQueryParameter(timeMode.g() == 2 ? "przyjazd" : "wyjazd",
                                        String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(time.getHour()),
                                        Integer.valueOf(time.getMinute())}, 2)));
                            }
                        }
                        h0 selectedVariant = RouteSearchState.selectedVariant;
                        if (selectedVariant.g() >= 0) {
                            builder.appendQueryParameter("wariant", String.valueOf(selectedVariant.g() + 1));
                        }
                        link = builder.build().toString();
                    }
                }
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
