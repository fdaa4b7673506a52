package common;

import app.alerts.AlertItem;
import app.alerts.AlertRepository;
import app.api.RouteLeg;
import material.AppText;

/** The foot of a ride's details: the alerts for its line and the disruptions at its stations. */
public final class LegInfo {
    private LegInfo() {
    }

    /** One block per alert of the leg (AlertRepository.alertsFor, at most 3): title, where, and what. */
    public static void footer(RouteLeg leg, runtime.UiComposer composer, int changed) {
        composer.startGroup(-1871447153);
        for (AlertItem alert : AlertRepository.alertsFor(leg)) {
            AppText.text("\u26a0 " + alert.title, null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            if (alert.subtitle.length() > 0) {
                AppText.text(alert.subtitle, null, 0L, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (alert.body.length() > 0) {
                AppText.text(alert.body, null, 0L, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
            }
        }
        composer.endGroup(false);
    }
}
