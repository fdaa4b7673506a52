/*
 * Fills a card with a titled breakdown. A column with padding 12 and spacing 6 shows the title,
 * then for each entry a row holding a label and a formatted count, with a colored bar below whose
 * width is the entry's share of the total. Every layout node follows the same emission order:
 * start a reusable node, create or reuse it, set the measure policy, composition locals, key hash
 * and modifier, then close it with end(true).
 */
package app.stats;

import app.functions.TernaryFunction;

import text.TextStyleValue;

import theme.AppColors;
import theme.AppText;
import theme.LocalAppColors;

import runtime.Composer;
import runtime.ComposeNode;
import runtime.ComposerSetters;
import runtime.CompositionLocalKey;

import setup.ErrorMessages;

import layout.Arrangement;
import layout.BoxHelper;
import layout.CardScope;
import layout.ColumnHelper;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowColumnHelper;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.WeightModifier;

import ui.Alignment;
import ui.FillModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierSetup;

import node.ComposeNodes;
import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;

import graphics.ColorValues;

import shapes.CornerShapes;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HourlyBreakdownCard implements TernaryFunction {
    public final String title;
    /**
     * Triples of a label String, a count Number and a ColorValues.
     */
    public final ArrayList entries;
    /**
     * Denominator for every bar's width fraction.
     */
    public final int total;

    public HourlyBreakdownCard(String str, ArrayList arrayList, int i) {
        this.title = str;
        this.entries = arrayList;
        this.total = i;
    }

    @Override // app.functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope card = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // When bits 0 and 4 of the flags read exactly 16 and the composer allows skipping, the
        // previous output is kept and nothing is emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillModifier fillModifier = FillModifier.INSTANCE;
            Modifier h = PaddingKt.padding(fillModifier, 12);
            HorizontalArrangement start = Arrangement.Start;
            float f = 6;
            SpacedArrangement spacedArrangement = new SpacedArrangement(f);
            HorizontalAlignment horizontal = Alignment.CenterHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnHelper.columnMeasurePolicy(spacedArrangement, horizontal, composer, 6);
            int currentCompositeKeyHash = composer.compositeKeyHash;
            ComposeNode currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier r = ModifierSetup.materialize(composer, h);
            ComposeNodes.Constructor.getClass();
            NodeFactory constructor = NodeLayoutKeys.constructor;
            // The node must be started, then created on first insertion or reused afterward,
            // before the setters below can apply to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, NodeLayoutKeys.setMeasurePolicy, columnMeasurePolicy);
            ComposerSetters.set(composer, NodeLayoutKeys.setLocalMap, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged hash is not rewritten on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ErrorMessages.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerSetters.set(composer, NodeLayoutKeys.setModifier, r);
            // Text styles come from the AppColors composition local, read through
            // composer.consume.
            TextStyleValue titleStyle = ((AppColors) composer.consume(LocalAppColors.key)).titleStyle;
            String title = this.title;
            AppText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            // Groups the variable number of entry subtrees; end(false) closes it after the loop.
            composer.startReplaceableGroup(-38744552);
            // one row per entry: label, count, and a bar sized relative to the total
            for (kotlin.Triple entry : (ArrayList<kotlin.Triple>) this.entries) {
                String str = (String) entry.getFirst();
                int intValue2 = ((Number) entry.getSecond()).intValue();
                // Packed color long used as the bar background.
                long j = ((ColorValues) entry.getThird()).value;
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnHelper.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 0);
                int currentCompositeKeyHash2 = composer.compositeKeyHash;
                ComposeNode currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                // Per-entry column, with the label row on top and the bar beneath.
                Modifier r2 = ModifierSetup.materialize(composer, fillModifier);
                ComposeNodes.Constructor.getClass();
                NodeFactory constructor2 = NodeLayoutKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
                ComposerSetters.set(composer, setMeasurePolicy, columnMeasurePolicy2);
                NodeSetter setLocalMap = NodeLayoutKeys.setLocalMap;
                ComposerSetters.set(composer, setLocalMap, currentCompositionLocalMap2);
                NodeSetter setCompositeKeyHash2 = NodeLayoutKeys.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    ErrorMessages.updateHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash2);
                }
                NodeSetter setModifier = NodeLayoutKeys.setModifier;
                ComposerSetters.set(composer, setModifier, r2);
                // Row node inside the entry column; the same constructor serves rows and columns,
                // and the measure policy tells them apart.
                RowMeasurePolicy rowMeasurePolicy = RowColumnHelper.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0);
                int currentCompositeKeyHash3 = composer.compositeKeyHash;
                ComposeNode currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier r3 = ModifierSetup.materialize(composer, fillModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, setMeasurePolicy, rowMeasurePolicy);
                ComposerSetters.set(composer, setLocalMap, currentCompositionLocalMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                    ErrorMessages.updateHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash2);
                }
                ComposerSetters.set(composer, setModifier, r3);
                // Weight 1 lets the label take the row's leftover width, pushing the count to the
                // right edge.
                Modifier weight = WeightModifier.weight(1.0F);
                CompositionLocalKey localAppColors = LocalAppColors.key;
                AppText.text(str, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((AppColors) composer.consume(localAppColors)).labelStyle, composer, 0, 3072, 57340);
                // Count text comes from TransitUiKt.formatCount in the valueStyle of the same
                // local.
                AppText.text(TransitUiKt.formatCount(intValue2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) composer.consume(localAppColors)).valueStyle, composer, 0, 0, 65534);
                // Closes the row node; the entry column stays open for the bar.
                composer.end(true);
                // The count is cast to float before dividing, so 30 of 120 gives a bar a quarter
                // of the width, whereas integer division would give 0 for any count below the
                // total; the bar height reuses f, 6.
                BoxHelper.box(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(fillModifier, (float) intValue2 / this.total), f), j, CornerShapes.rounded(3)), composer, 0);
                // Closes the entry column.
                composer.end(true);
            }
            // end(false) closes the replaceable group and end(true) closes the outer column node.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
