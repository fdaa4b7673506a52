/*
 * Supplies small fixed labels and icons as two-argument composable functions, with one shared
 * instance per kind. invoke takes the Composer and a changed-flags integer, and each kind either
 * skips its group or emits a single text or icon. The two vector icons are built on first use and
 * stored in static TransitIcons fields, so later calls reuse them. Kinds outside the shared
 * instances fall to a transfer-limit label read from a RouteController int state.
 */
package app.alerts;

import components.AppColors;
import components.LocalAppColors;
import components.AppText;
import components.AppIcon;

import runtime.Composer;
import runtime.IntValueState;
import runtime.PathBuilder;

import cache.TransitIcons;
import kotlin.Unit;
import app.functions.BinaryFunction;
import graphics.ColorValues;
import graphics.SolidColorBrush;
import icons.AppIcons;
import ui.ModifierRoot;
import util.Helpers;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * kind selects the content. The constants cover 0 through 7, and any other kind reaches the
 * transfer-limit label in the default branch.
 */
public final class InfoLabelLambda implements BinaryFunction {
    /**
     * These are shared singletons, one per kind from 0 to 7. The only field is the final kind, so
     * any caller can reuse them.
     */
    public static final InfoLabelLambda arrivedText = new InfoLabelLambda(0);
    public static final InfoLabelLambda clearIcon = new InfoLabelLambda(1);
    public static final InfoLabelLambda swapIcon = new InfoLabelLambda(2);
    public static final InfoLabelLambda descriptionsTab = new InfoLabelLambda(3);
    public static final InfoLabelLambda hoursTab = new InfoLabelLambda(4);
    public static final InfoLabelLambda lineTab = new InfoLabelLambda(5);
    public static final InfoLabelLambda intermediateStopsTab = new InfoLabelLambda(6);
    public static final InfoLabelLambda wheelchairText = new InfoLabelLambda(7);
    public final int kind;

    public InfoLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The group is skipped only when the low two flag bits equal 2 and the Composer
                // allows skipping. For example, flags 2 skip, while 0 or 3 recompose. The same
                // test guards every kind below.
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    AppText.text("Jesteś na miejscu", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, ((AppColors) composer.consume(LocalAppColors.key)).body, composer, 6, 0, 65534);
                }
                return unit;
            }
            case 1: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // built once, then cached
                    ImageVector cached = TransitIcons.clearIcon;
                    // A null field means the icon hasn't been built yet. The path is filled with a
                    // solid black brush, and once the field is set, later calls go straight to
                    // drawing the icon.
                    if (cached == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Clear", false);
                        int black = VectorDefaults.defaultTint;
                        SolidColorBrush brush = new SolidColorBrush(ColorValues.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(18.3f, 5.71f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(7.11f, 5.7f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.7f, 16.89f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineToRelative(4.89f, 4.89f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineTo(13.41f, 12.0f);
                        path.lineToRelative(4.89f, -4.89f);
                        path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        cached = builder.build();
                        TransitIcons.clearIcon = cached;
                    }
                    // The icon is passed a content description string, so accessibility services
                    // have text to announce for it.
                    AppIcon.icon(cached, "Wyczyść", null, 0, composer, 48, 12);
                }
                return unit;
            }
            case 2: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // built once, then cached
                    ImageVector cached = TransitIcons.swapIcon;
                    // This uses the same lazy build as the clear icon, but with two closed
                    // sub-paths, each started by moveTo. The result is stored in
                    // TransitIcons.swapIcon.
                    if (cached == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SwapVert", false);
                        int black = VectorDefaults.defaultTint;
                        SolidColorBrush brush = new SolidColorBrush(ColorValues.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(16.0f, 17.01f);
                        path.verticalLineTo(11.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.quadToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(6.01f);
                        path.horizontalLineToRelative(-1.79f);
                        path.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f);
                        path.lineToRelative(2.79f, 2.78f);
                        path.curveToRelative(0.2f, 0.19f, 0.51f, 0.19f, 0.71f, 0.0f);
                        path.lineToRelative(2.79f, -2.78f);
                        path.curveToRelative(0.32f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f);
                        path.horizontalLineTo(16.0f);
                        path.close();
                        path.moveTo(8.65f, 3.35f);
                        path.lineTo(5.86f, 6.14f);
                        path.curveToRelative(-0.32f, 0.31f, -0.1f, 0.85f, 0.35f, 0.85f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(13.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.quadToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineTo(6.99f);
                        path.horizontalLineToRelative(1.79f);
                        path.curveToRelative(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f);
                        path.lineTo(9.35f, 3.35f);
                        path.curveToRelative(-0.19f, -0.19f, -0.51f, -0.19f, -0.7f, 0.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        cached = builder.build();
                        TransitIcons.swapIcon = cached;
                    }
                    AppIcon.icon(cached, "Zamień", null, 0, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Cases 3 to 6 each render one static tab title with the default text style
                    // and no extra colour.
                    AppText.text("Opisy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    AppText.text("Godziny", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    AppText.text("Wzdłuż linii", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    AppText.text("Przystanki pośrednie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // The wheelchair icon gets a content description and a modifier built from
                    // ModifierRoot with 18. Its vector comes from AppIcons instead of the cached
                    // path builders above.
                    AppIcon.icon(AppIcons.wheelchair(), "Tylko kursy dla osób na wózkach",
                            androidx.compose.foundation.layout.c_2.i(ModifierRoot.instance, 18), 0, composer, 432, 8);
                }
                return unit;
            }
            default: {
                if ((changed & 0x3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // The value comes from a static int state on RouteController, so every label
                    // reads the same value. For example, 9 or 12 gives "Przesiadki: dowolnie". A
                    // value of 2 passes 2 and the prefix "do " to Helpers.withPrefix, and that
                    // result follows the colon.
                    IntValueState transferCount = RouteController.resultLimit;
                    // nine or more means no limit
                    AppText.text("Przesiadki: " + (transferCount.getIntValue() >= 9 ? "dowolnie"
                            : Helpers.withPrefix(transferCount.getIntValue(), "do ")), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
