package app.home;

import app.boxes.SheetScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.functions.TernaryFunction;
import app.icons.TransitIcons;
import app.material.AppIcon;
import app.material.Indicators;
import app.runtime.Composer;
import app.support.IconVectors;

/**
 * One class serves three slot bodies, chosen by id. Id 0 draws a badge, id 1 draws the settings
 * icon, and any other id draws TransitIcons content inside a bottom-sheet scope. Each branch casts
 * its receiver, rejects null and skips when flags & 17 equal 16 while the composer is skipping.
 * The three static instances cover ids 0 to 2.
 */
public final class SlotContent implements TernaryFunction {
    public static final SlotContent badgeIcon = new SlotContent(0);
    public static final SlotContent settingsItemLabel = new SlotContent(1);
    public static final SlotContent sheetContent = new SlotContent(2);
    /**
     * Fixed at construction; any value other than 0 or 1 falls to the sheet branch.
     */
    public final int id;

    public SlotContent(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        // Every branch ends with Unit: case 1 returns directly, while the others break to the
        // shared return.
        switch (this.id) {
            case 0:
                androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                // NavComposables callers pass flags 6, and 6 & 17 = 0, which is not 16, so the
                // badge is drawn.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Indicators.badge(null, 0L, 0L, null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.foundation.layout.a_2 boxScope2 = (androidx.compose.foundation.layout.a_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$BadgedBox");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppIcon.render(IconVectors.settingsIcon(), "Ustawienia i informacje", null, 0L, composer2, 48, 12);
                }
                result = Unit.INSTANCE;
                return result;
            default:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // The receiver must be a non-null SheetScope; another type fails at the cast
                // before the null check.
                Intrinsics.checkNotNullParameter((SheetScope) obj, "$this$ModalBottomSheet");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    TransitIcons.content(0, composer3);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        result = Unit.INSTANCE;
        return result;
    }
}
