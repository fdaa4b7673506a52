/*
 * Draws the small content blocks of the schedule overlay, mostly fixed Polish labels, notes and
 * empty spacer texts. Each shared instance holds an index, and invoke(scope, composer, changed)
 * switches on it to emit one block through AppText. The exception is the departure card, which
 * builds two rows of layout nodes: a clock, a minute slider and a button, then two day chips.
 * Every branch first checks the changed bits and composer.z(), and calls composer.N() instead of
 * emitting anything when that check says to skip.
 */
package app.map.overlay;

import app.alerts.RouteFormatKt;
import app.api.FunctionTable;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.functions.UnaryFunction;
import app.home.StateAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import font.FontWeightValue;
import helpers.ErrorMessages;
import layout.Arrangement;
import layout.CardScope;
import layout.RowColumnHelper;
import layout.RowLayoutPolicy;
import layout.SpacedArrangement;
import layout.WeightModifier;
import lazy.LazyItemScope;
import material.AppChip;
import material.AppColors;
import material.AppSlider;
import material.AppText;
import material.LocalAppColors;
import material.ThemeColors;
import material.ThemeTypography;
import material.TransitBottomSheet;
import math.MathUtils;
import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;
import ranges.FloatRange;
import runtime.ColorKey;
import runtime.ColorProvider;
import runtime.Composer;
import runtime.ComposerSentinel;
import runtime.ComposerSetters;
import runtime.LocalValueMap;
import text.TextStyleValue;
import ui.Alignment;
import ui.FillModifier;
import ui.Modifier;
import ui.ModifierSetup;
import ui.VerticalAlignment;

// Composable content blocks of the schedule overlay, chosen by index.
public final class ScheduleContent implements TernaryFunction {

    /**
     * Each constant is one shared instance whose index picks its switch branch, so callers pass
     * these objects rather than constructing new ones.
     */
    public static final ScheduleContent searchButton = new ScheduleContent(0);
    public static final ScheduleContent legendButton = new ScheduleContent(1);
    public static final ScheduleContent emptyLeading = new ScheduleContent(2);
    public static final ScheduleContent disruptionsTitle = new ScheduleContent(3);
    public static final ScheduleContent plkDisruptionsTitle = new ScheduleContent(4);
    public static final ScheduleContent spacerAfterTitle = new ScheduleContent(5);
    public static final ScheduleContent nowButton = new ScheduleContent(6);
    public static final ScheduleContent departureCard = new ScheduleContent(7);
    public static final ScheduleContent noResultsNote = new ScheduleContent(8);
    public static final ScheduleContent noDeparturesNote = new ScheduleContent(9);
    public static final ScheduleContent spacerBelowNote = new ScheduleContent(10);
    public static final ScheduleContent nearbyHeader = new ScheduleContent(11);
    public static final ScheduleContent walkHint = new ScheduleContent(12);
    public static final ScheduleContent noNearbyNote = new ScheduleContent(13);
    /**
     * Index 14 matches no case and falls to default, which draws the same 8-unit empty text as
     * spacerAfterTitle and spacerBelowNote.
     */
    public static final ScheduleContent defaultItem = new ScheduleContent(14);
    /**
     * Any value outside 0..13 reaches the default branch.
     */
    public final int index;

    public ScheduleContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0:
                WeightModifier weightModifier = (WeightModifier) scope;
                Composer composer = (Composer) composerObj;
                // Only bits 1 and 16 of changed matter here. With changed 16 the masked value is
                // 16, so the block is skipped when z() is true. With 17 or 0 the masked value
                // differs from 16, and the label is drawn regardless of z().
                if ((((Number) changedObj).intValue() & 17) != 16 || !composer.z()) {
                    // Only the text is supplied. 131070 sets bits 1 to 16, one for each argument
                    // left at its default.
                    AppText.text("Szukaj przystanku", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            case 1:
                WeightModifier weightModifier2 = (WeightModifier) scope;
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) != 16 || !composer2.z()) {
                    AppText.text("Legenda", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer3 = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) != 16 || !composer3.z()) {
                    // The string is empty, so the visible effect comes from the modifier built
                    // with 12. The mask 131068 is 131070 with bit 1 cleared, matching the modifier
                    // argument passed here instead of null.
                    AppText.text("", androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 131068);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scope;
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) != 16 || !composer4.z()) {
                    // The style is the titleStyle of the AppColors that composer.l returns for
                    // LocalAppColors.local. The mask 65534 clears bit 16, the position of this
                    // style argument.
                    AppText.text("Utrudnienia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) composer4.l(LocalAppColors.local)).titleStyle, composer4, 6, 0, 65534);
                } else {
                    composer4.N();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scope;
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) != 16 || !composer5.z()) {
                    // This follows the same pattern as the title, using subtitleStyle instead.
                    AppText.text("PKP PLK – utrudnienia na torach", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) composer5.l(LocalAppColors.local)).subtitleStyle, composer5, 6, 0, 65534);
                } else {
                    composer5.N();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scope;
                Composer composer6 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 17) != 16 || !composer6.z()) {
                    // This is the same as the 12-unit spacer, built with 8 instead.
                    AppText.text("", androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 54, 0, 131068);
                } else {
                    composer6.N();
                }
                return Unit.INSTANCE;
            case 6:
                WeightModifier weightModifier3 = (WeightModifier) scope;
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) != 16 || !composer7.z()) {
                    // The label is drawn in a WeightModifier scope like the other two button
                    // labels.
                    AppText.text("Teraz", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.N();
                }
                return Unit.INSTANCE;
            case 7:
                CardScope cardScope = (CardScope) scope;
                Composer composer8 = (Composer) composerObj;
                // The card holds an outer row with the clock text, the minute slider and a button.
                // Below it a second row holds the today and other-day chips.
                if ((((Number) changedObj).intValue() & 17) != 16 || !composer8.z()) {
                    FillModifier fillModifier = FillModifier.INSTANCE;
                    Modifier rowModifier = androidx.compose.foundation.layout.b_2.j(fillModifier, 12, 0, 2);
                    VerticalAlignment rowAlignment = Alignment.n;
                    RowLayoutPolicy rowPolicy = RowColumnHelper.rowMeasurePolicy(Arrangement.a, rowAlignment, composer8, 48);
                    // The hash is read before the node opens, so it can be compared with what
                    // composer8.I() returns once the node is started.
                    int keyHash = composer8.P;
                    LocalValueMap localMap = composer8.n();
                    Modifier rowMaterialized = ModifierSetup.materialize(composer8, rowModifier);
                    NodeFactory nodeFactory = NodeLayoutKeys.factory;
                    composer8.W();
                    // When O is true a node is made from nodeFactory through m. Otherwise f0 is
                    // called, and the setters that follow apply either way.
                    if (composer8.O) {
                        composer8.m(nodeFactory);
                    } else {
                        composer8.f0();
                    }
                    ComposerSetters.set(composer8, NodeLayoutKeys.setMeasurePolicy, rowPolicy);
                    ComposerSetters.set(composer8, NodeLayoutKeys.setLocalMap, localMap);
                    NodeSetter nodeSetter = NodeLayoutKeys.setKeyHash;
                    // The key hash is written only when O is true or the stored value differs from
                    // keyHash, so an equal hash is not set again.
                    if (composer8.O || !Intrinsics.areEqual(composer8.I(), Integer.valueOf(keyHash))) {
                        ErrorMessages.setKeyHash(keyHash, composer8, keyHash, nodeSetter);
                    }
                    NodeSetter nodeSetter2 = NodeLayoutKeys.setModifier;
                    ComposerSetters.set(composer8, nodeSetter2, rowMaterialized);
                    // The clock reads the second of the day separately from the slider below, so
                    // the two values come from separate calls.
                    String clockText = RouteFormatKt.formatClock(TransitData.currentSecondOfDay());
                    FontWeightValue clockWeight = FontWeightValue.emphasized;
                    AppText.text(clockText, null, 0L, 0L, null, clockWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 196608, 0, 131038);
                    // Slider position is the minute of the day, 0..1439.
                    float sliderValue = MathUtils.clamp((float) (TransitData.currentSecondOfDay() / 60), 0.0f, 1439.0f);
                    // The slider range matches the clamp bounds. A reading of 86,400 seconds would
                    // give 1440 and be clamped to 1439.
                    FloatRange range = new FloatRange(0.0f, 1439.0f);
                    float f2 = 8;
                    // The slider fills the row width, with the modifier built from 8.
                    Modifier sliderModifier = androidx.compose.foundation.layout.b_2.j(WeightModifier.fillMaxWidth(1.0f), f2, 0, 2);
                    composer8.S(-46246895);
                    Object remembered = composer8.I();
                    ColorProvider colorProvider = ComposerSentinel.empty;
                    // Between S with this constant key and q(false), the value from I() is reused.
                    // Only when it is the ComposerSentinel.empty marker is a new FunctionTable(8)
                    // built and handed to c0.
                    if (remembered == colorProvider) {
                        remembered = new FunctionTable(8);
                        composer8.c0(remembered);
                    }
                    UnaryFunction onValueChange = (UnaryFunction) remembered;
                    composer8.q(false);
                    // The slider gets the callback held in this slot and the fixed 0..1439 range.
                    AppSlider.slider(sliderValue, onValueChange, sliderModifier, false, range, 0, null, null, null, composer8, 48);
                    composer8.S(-46241006);
                    Object remembered2 = composer8.I();
                    // This uses the same slot pattern under its own key, holding StateAction(2) as
                    // the button's click action.
                    if (remembered2 == colorProvider) {
                        remembered2 = new StateAction(2);
                        composer8.c0(remembered2);
                    }
                    NullaryFunction onButtonClick = (NullaryFunction) remembered2;
                    composer8.q(false);
                    TransitBottomSheet.button(onButtonClick, null, false, null, null, null, null, null, null, SheetComposables.buttonContent, composer8, 805306374, 510);
                    // Each W() plus m/f0 opening is matched by one q(true). This one closes the
                    // clock, slider and button row, and the one at the end closes the chips row.
                    composer8.q(true);
                    Modifier chipsModifier = androidx.compose.foundation.layout.b_2.k(fillModifier, 12, 0.0f, 0.0f, f2, 6);
                    // The chips are spaced 6 apart through SpacedArrangement.
                    RowLayoutPolicy chipsPolicy = RowColumnHelper.rowMeasurePolicy(new SpacedArrangement(6), Alignment.m, composer8, 6);
                    int keyHash2 = composer8.P;
                    LocalValueMap localMap2 = composer8.n();
                    Modifier chipsMaterialized = ModifierSetup.materialize(composer8, chipsModifier);
                    composer8.W();
                    if (composer8.O) {
                        composer8.m(nodeFactory);
                    } else {
                        composer8.f0();
                    }
                    ComposerSetters.set(composer8, NodeLayoutKeys.setMeasurePolicy, chipsPolicy);
                    ComposerSetters.set(composer8, NodeLayoutKeys.setLocalMap, localMap2);
                    if (composer8.O || !Intrinsics.areEqual(composer8.I(), Integer.valueOf(keyHash2))) {
                        ErrorMessages.setKeyHash(keyHash2, composer8, keyHash2, nodeSetter);
                    }
                    ComposerSetters.set(composer8, nodeSetter2, chipsMaterialized);
                    // The two chips take opposite values of TransitData.isToday(), read once for
                    // each. Each chip's action has its own slot key: StateAction(3) for today and
                    // StateAction(4) for another day.
                    boolean today = TransitData.isToday();
                    composer8.S(-46231678);
                    Object remembered3 = composer8.I();
                    if (remembered3 == colorProvider) {
                        remembered3 = new StateAction(3);
                        composer8.c0(remembered3);
                    }
                    NullaryFunction onTodayClick = (NullaryFunction) remembered3;
                    composer8.q(false);
                    AppChip.chip(today, onTodayClick, SheetComposables.todayLabel, null, false, null, null, null, null, null, null, null, composer8, 432, 0, 4088);
                    boolean notToday = !TransitData.isToday();
                    composer8.S(-46227741);
                    Object remembered4 = composer8.I();
                    if (remembered4 == colorProvider) {
                        remembered4 = new StateAction(4);
                        composer8.c0(remembered4);
                    }
                    NullaryFunction onOtherDayClick = (NullaryFunction) remembered4;
                    composer8.q(false);
                    AppChip.chip(notToday, onOtherDayClick, SheetComposables.otherDayLabel, null, false, null, null, null, null, null, null, null, composer8, 432, 0, 4088);
                    composer8.q(true);
                } else {
                    composer8.N();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemScope lazyItemScope5 = (LazyItemScope) scope;
                Composer composer9 = (Composer) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 17) != 16 || !composer9.z()) {
                    // This modifier is built with 0.0f, 12 and 1 instead of the single value the
                    // other notes use.
                    AppText.text("Nic nie znaleziono", androidx.compose.foundation.layout.b_2.j(FillModifier.INSTANCE, 0.0f, 12, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 54, 0, 131068);
                } else {
                    composer9.N();
                }
                return Unit.INSTANCE;
            case 9:
                LazyItemScope lazyItemScope6 = (LazyItemScope) scope;
                Composer composer10 = (Composer) composerObj;
                int changed4 = ((Number) changedObj).intValue();
                if ((changed4 & 17) != 16 || !composer10.z()) {
                    AppText.text("Brak odjazdów w najbliższych godzinach.", androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 54, 0, 131068);
                } else {
                    composer10.N();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope lazyItemScope7 = (LazyItemScope) scope;
                Composer composer11 = (Composer) composerObj;
                int changed5 = ((Number) changedObj).intValue();
                if ((changed5 & 17) != 16 || !composer11.z()) {
                    AppText.text("", androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 54, 0, 131068);
                } else {
                    composer11.N();
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope lazyItemScope8 = (LazyItemScope) scope;
                Composer composer12 = (Composer) composerObj;
                int changed6 = ((Number) changedObj).intValue();
                if ((changed6 & 17) != 16 || !composer12.z()) {
                    ColorKey colorKey = LocalAppColors.local;
                    TextStyleValue textStyleValue = ((AppColors) composer12.l(colorKey)).titleStyle;
                    FillModifier fillModifier2 = FillModifier.INSTANCE;
                    float padding = 4;
                    // The mask 65532 clears bits 0, 1 and 16 for the text, modifier and style
                    // passed.
                    AppText.text("Odjazdy w pobliżu", androidx.compose.foundation.layout.b_2.k(fillModifier2, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composer12, 54, 0, 65532);
                    // The caption colour comes from ThemeTypography.local and the style from
                    // captionStyle. The mask 65528 additionally clears bit 2 for that colour.
                    AppText.text("Przystanki do 700 m od środka mapy", androidx.compose.foundation.layout.b_2.k(fillModifier2, padding, 0.0f, 0.0f, padding, 6), ((ThemeColors) composer12.l(ThemeTypography.local)).captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) composer12.l(colorKey)).captionStyle, composer12, 48, 0, 65528);
                } else {
                    composer12.N();
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope lazyItemScope9 = (LazyItemScope) scope;
                Composer composer13 = (Composer) composerObj;
                int changed7 = ((Number) changedObj).intValue();
                if ((changed7 & 17) != 16 || !composer13.z()) {
                    // The note uses the same 16-unit modifier as the no-departures note.
                    AppText.text("Najpierw włącz rozkład na mapie.", androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 54, 0, 131068);
                } else {
                    composer13.N();
                }
                return Unit.INSTANCE;
            case 13:
                LazyItemScope lazyItemScope10 = (LazyItemScope) scope;
                Composer composer14 = (Composer) composerObj;
                int changed8 = ((Number) changedObj).intValue();
                if ((changed8 & 17) != 16 || !composer14.z()) {
                    AppText.text("Brak odjazdów w pobliżu – przesuń mapę bliżej przystanków.", androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 54, 0, 131068);
                } else {
                    composer14.N();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope11 = (LazyItemScope) scope;
                Composer composer15 = (Composer) composerObj;
                int changed9 = ((Number) changedObj).intValue();
                if ((changed9 & 17) != 16 || !composer15.z()) {
                    // This is the same 8-unit empty spacer as index 10.
                    AppText.text("", androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 54, 0, 131068);
                } else {
                    composer15.N();
                }
                return Unit.INSTANCE;
        }
    }
}
