/*
 * Fills a card with the daily vehicles-in-motion chart: a padded column holding a title, a
 * full-width canvas 140 high drawn by a DailyChartDrawer, and a row of hour labels beneath it. The
 * drawer is remembered in the composer's slot and rebuilt only when one of its five captured
 * inputs changes, so the canvas keeps the same draw function across recompositions with unchanged
 * data. Layout nodes are emitted in the usual order of start, create or reuse, setters, then
 * end(true), and the groups and nodes close innermost first at the end.
 */
package app.stats;

import app.functions.TernaryFunction;
import app.functions.UnaryFunction;

import text.TextStyleValue;

import theme.AppColors;
import theme.AppText;
import theme.LocalAppColors;
import theme.ThemeColors;
import theme.ThemeTypography;

import runtime.Composer;
import runtime.ComposeNode;
import runtime.ComposerSentinel;
import runtime.ComposerSetters;

import setup.ErrorMessages;

import style.TextAlignment;

import layout.Arrangement;
import layout.CardScope;
import layout.ColumnHelper;
import layout.ColumnMeasurePolicy;
import layout.RowColumnHelper;
import layout.RowMeasurePolicy;
import layout.WeightModifier;

import ui.Alignment;
import ui.FillModifier;
import ui.Modifier;
import ui.ModifierSetup;

import canvas.ChartCanvas;

import node.ComposeNodes;
import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class VehiclesInMotionCard implements TernaryFunction {
    public final RouteStats chart;
    public final long color;
    /**
     * Per-series entries passed unchanged to DailyChartDrawer as its stacked bands.
     */
    public final List vehicles;
    public final boolean darkTheme;
    /**
     * Seconds, forwarded to the drawer, which divides them by 60 to place the time marker.
     */
    public final double nowSeconds;

    public VehiclesInMotionCard(RouteStats routeStats, long j, List list, boolean z, double d) {
        this.chart = routeStats;
        this.color = j;
        this.vehicles = list;
        this.darkTheme = z;
        this.nowSeconds = d;
    }

    @Override // app.functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        CardScope card = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // When bits 0 and 4 of the flags equal 16 and the composer is skipping, the card keeps its
        // last output.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillModifier fillModifier = FillModifier.INSTANCE;
            Modifier h = PaddingKt.padding(fillModifier, 12);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnHelper.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
            int currentCompositeKeyHash = composer.compositeKeyHash;
            ComposeNode currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier r = ModifierSetup.materialize(composer, h);
            ComposeNodes.Constructor.getClass();
            NodeFactory constructor = NodeLayoutKeys.constructor;
            // Outer column node, created on first insertion and reused afterward.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
            ComposerSetters.set(composer, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setLocalMap = NodeLayoutKeys.setLocalMap;
            ComposerSetters.set(composer, setLocalMap, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
            // The key hash is written on insertion or when the remembered hash no longer matches.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ErrorMessages.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeLayoutKeys.setModifier;
            ComposerSetters.set(composer, setModifier, r);
            TextStyleValue titleStyle = ((AppColors) composer.consume(LocalAppColors.key)).titleStyle;
            AppText.text("Pojazdy w ruchu w ci\u0105gu doby", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            Modifier chartModifier = PaddingKt.padding$default(SizeKt.height(SizeKt.fillMaxWidth(fillModifier, 1.0F), 140), 0.0F, 8, 0.0F, 0.0F, 13);
            // This replaceable group holds only the remembered drawer slot, and end(false) closes
            // it before the canvas is emitted.
            composer.startReplaceableGroup(1923390471);
            RouteStats chart = this.chart;
            boolean changed = composer.changed(chart);
            long color = this.color;
            // The non-short-circuit | runs every changed call, so all five inputs are compared and
            // recorded on each pass.
            boolean changed2 = changed | composer.changed(color);
            List list = this.vehicles;
            boolean changed3 = changed2 | composer.changed(list);
            boolean z = this.darkTheme;
            boolean changed4 = changed3 | composer.changed(z);
            double nowSeconds = this.nowSeconds;
            boolean changed5 = changed4 | composer.changed(nowSeconds);
            Object rememberedValue = composer.rememberedValue();
            // A new drawer is built when any input changed or the slot holds the EMPTY sentinel on
            // first composition; a change to nowSeconds alone, for example, rebuilds it so the
            // marker moves.
            if (changed5 || rememberedValue == ComposerSentinel.EMPTY) {
                rememberedValue = new DailyChartDrawer(chart, color, list, z, nowSeconds);
                composer.updateRememberedValue(rememberedValue);
            }
            UnaryFunction drawer = (UnaryFunction) rememberedValue;
            composer.end(false);
            ChartCanvas.draw(chartModifier, drawer, composer, 6);
            // hour labels under the chart
            Modifier d_2 = SizeKt.fillMaxWidth(fillModifier, 1.0F);
            RowMeasurePolicy rowMeasurePolicy = RowColumnHelper.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0);
            int currentCompositeKeyHash2 = composer.compositeKeyHash;
            ComposeNode currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier r2 = ModifierSetup.materialize(composer, d_2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, setMeasurePolicy, rowMeasurePolicy);
            ComposerSetters.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                ErrorMessages.updateHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposerSetters.set(composer, setModifier, r2);
            // Groups the five label texts; end(false) closes it after the loop.
            composer.startReplaceableGroup(-598454010);
            // Five labels with weight 1 each split the row width evenly, so each takes a fifth.
            Iterator it = CollectionsKt.listOf(new String[]{"0", "6", "12", "18", "24"}).iterator();
            int i2 = 0;
            while (it.hasNext()) {
                int i3 = i2 + 1;
                // The index counts 0 to 4 here; the negative check fires only on counter overflow.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) it.next();
                Modifier weight = WeightModifier.weight(1.0F);
                TextStyleValue textStyleValue = ((AppColors) composer.consume(LocalAppColors.key)).hourStyle;
                // Index 0 ("0") and index 4 ("24") get their own alignment codes, 5 and 6, while
                // the three middle labels share 3.
                if (i2 == 0) {
                    i = 5;
                } else if (i2 != 4) {
                    i = 3;
                } else {
                    i = 6;
                }
                // Label color comes from secondaryColor of the ThemeTypography local, and the
                // style from hourStyle.
                AppText.text(str, weight, ((ThemeColors) composer.consume(ThemeTypography.key)).secondaryColor, 0L, null, null, null, 0L, null, new TextAlignment(i), 0L, 0, false, 0, 0, null, textStyleValue, composer, 0, 0, 65016);
                i2 = i3;
            }
            // Closes, in order, the label group, the row node and the outer column node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
