/*
 * Runs one action picked by the int kind. Kinds 0 to 3 each invert one RouteController flag
 * (labels, times, along, inner stops) and then save the label settings through the held Context.
 * Any other kind opens the Android settings screen where this app can be allowed to install
 * unknown apps. invoke() only calls a(), so both interface entry points do the same work.
 */
package app.alerts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import install.InstallPermission;

public final class SettingsToggleAction implements app.functions.NullaryFunction {

    public final int kind;
    public final Context context;

    /**
     * Every branch stores context the same way; only kind changes what a() does.
     */
    public SettingsToggleAction(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.context = context;
                return;
            }
            case 2: {
                this.context = context;
                return;
            }
            case 3: {
                this.context = context;
                return;
            }
            case 4: {
                this.context = context;
                return;
            }
            default: {
                this.context = context;
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Delegates so calls through NullaryFunction and through a() behave the same.
        return a();
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context ctx = this.context;
        switch (this.kind) {
            case 0: {
                // Each toggle reads the current flag and writes its negation, e.g. showLabels true
                // becomes false.
                Boolean enabled = !RouteController.getShowLabels();
                RouteController.showLabels.setValue(enabled);
                // Saving after setValue means the new flag value is the one stored.
                RouteController.saveLabelSettings(ctx);
                return unit;
            }
            case 1: {
                Boolean enabled = !RouteController.getShowTimes();
                RouteController.showTimes.setValue(enabled);
                RouteController.saveLabelSettings(ctx);
                return unit;
            }
            case 2: {
                Boolean enabled = !RouteController.getShowAlong();
                RouteController.showAlong.setValue(enabled);
                RouteController.saveLabelSettings(ctx);
                return unit;
            }
            case 3: {
                Boolean enabled = !RouteController.getShowInner();
                RouteController.showInner.setValue(enabled);
                RouteController.saveLabelSettings(ctx);
                return unit;
            }
            // Covers kind 4 and any value outside 0 to 3; the package URI points the settings
            // screen at this app.
            default: {
                InstallPermission permission = InstallPermission.INSTANCE;
                // 268435456 is FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + ctx.getPackageName())).addFlags(268435456));
                // The action returns once startActivity has been called, without any result from
                // the settings screen.
                return unit;
            }
        }
    }
}
