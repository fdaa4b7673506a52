package app.alerts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import install.InstallPermission;

public final class SettingsToggleAction implements P1.a_2 {

    public final int kind;
    public final Context context;

    public SettingsToggleAction(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                AppSettings settings = AppSettings.INSTANCE;
                this.context = context;
                return;
            }
            case 2: {
                AppSettings settings = AppSettings.INSTANCE;
                this.context = context;
                return;
            }
            case 3: {
                AppSettings settings = AppSettings.INSTANCE;
                this.context = context;
                return;
            }
            case 4: {
                this.context = context;
                return;
            }
            default: {
                AppSettings settings = AppSettings.INSTANCE;
                this.context = context;
                return;
            }
        }
    }

    @Override
    public final Object a() {
        C1.B_2 unit = C1.B_2.a;
        Context ctx = this.context;
        switch (this.kind) {
            case 0: {
                AppSettings settings = AppSettings.INSTANCE;
                Boolean enabled = !AppSettings.isFirstOptionOn();
                AppSettings.firstOption.setValue(enabled);
                AppSettings.save(ctx);
                return unit;
            }
            case 1: {
                AppSettings settings = AppSettings.INSTANCE;
                Boolean enabled = !AppSettings.isSecondOptionOn();
                AppSettings.secondOption.setValue(enabled);
                AppSettings.save(ctx);
                return unit;
            }
            case 2: {
                AppSettings settings = AppSettings.INSTANCE;
                Boolean enabled = !AppSettings.isThirdOptionOn();
                AppSettings.thirdOption.setValue(enabled);
                AppSettings.save(ctx);
                return unit;
            }
            case 3: {
                AppSettings settings = AppSettings.INSTANCE;
                Boolean enabled = !AppSettings.isFourthOptionOn();
                AppSettings.fourthOption.setValue(enabled);
                AppSettings.save(ctx);
                return unit;
            }
            default: {
                InstallPermission permission = InstallPermission.INSTANCE;
                // 268435456 is FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + ctx.getPackageName())).addFlags(268435456));
                return unit;
            }
        }
    }
}
