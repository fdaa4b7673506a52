/*
 * Renders the summary line for reaching a transfer point as a column node. One line combines the
 * distance, the duration in minutes and the destination name; for long-distance legs a second
 * explanatory note follows. The first line uses the body style read from TextStyleLocals, and both
 * lines use the theme text colour.
 */
package app.alerts;

import app.api.RouteLeg;
import app.functions.BinaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import common.TextUnits;

import java.util.Arrays;

import layout.Arrangements;
import layout.ColumnHelper;
import layout.ColumnPolicy;

import material.AppText;
import material.TextStyleLocals;
import material.TextStyles;
import material.ThemeColors;

import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;
import node.NodeSupport;

import runtime.LocalValues;
import runtime.NodeUpdater;
import runtime.UiComposer;

import strings.CharReplace;

import styles.TextStyleSpec;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

import util.Outlined;

public final class TransferSummaryContent implements BinaryFunction {
    /**
     * Supplies the distance, the duration and the longDistance flag.
     */
    public final RouteLeg leg;
    public final String destination;
    public final ThemeColors colors;

    public TransferSummaryContent(RouteLeg leg, String destination, ThemeColors colors) {
        this.leg = leg;
        this.destination = destination;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        UiComposer composer = (UiComposer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ColumnPolicy columnPolicy = ColumnHelper.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int key = composer.compoundKey;
            LocalValues locals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeSupport.COMPANION.getClass();
            NodeFactory factory = NodeLayoutKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeLayoutKeys.measurePolicySetter, columnPolicy);
            NodeUpdater.set(composer, NodeLayoutKeys.localsSetter, locals);
            NodeSetter setKey = NodeLayoutKeys.keySetter;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                Outlined.updateCompoundKey(key, composer, key, setKey);
            }
            NodeUpdater.set(composer, NodeLayoutKeys.modifierSetter, columnModifier);
            RouteLeg leg = this.leg;
            boolean walkTooFar = leg.longDistance;
            String destinationName = this.destination;
            int durationMinutes;
            StringBuilder builder;
            String unit;
            // The over-far case shows kilometres with one decimal. The other case uses
            // RouteFormatKt.formatDistance for leg.distance.
            if (walkTooFar) {
                // String.format uses the default locale, and the '.'-to-',' replacement gives a
                // comma decimal: 12345 m becomes 12.345, formatted as "12.3" and shown as "12,3".
                String distanceKm = CharReplace.replace(String.format("%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(leg.distance / 1000.0)}, 1)), '.', ',');
                // Both branches take the duration from leg.getDurationMinutes().
                durationMinutes = leg.getDurationMinutes();
                builder = new StringBuilder("Dojazd ok. ");
                builder.append(distanceKm);
                unit = " km (";
            } else {
                String formattedDistance = RouteFormatKt.formatDistance(leg.distance);
                durationMinutes = leg.getDurationMinutes();
                builder = new StringBuilder("Id\u017a ");
                builder.append(formattedDistance);
                unit = " (";
            }
            // Produces, for example, "Dojazd ok. 12,3 km (95 min) do: " plus the destination. In
            // the short case it produces "Idź " plus the formatted distance, then " (", the
            // minutes, " min) do: " and the destination.
            String summary = builder.append(unit).append(durationMinutes).append(" min) do: ").append(destinationName).toString();
            // bodyStyle is consumed from the composition locals and passed as the text style of
            // the summary.
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(TextStyleLocals.localTextStyles)).bodyStyle;
            ThemeColors colors = this.colors;
            AppText.text(summary, null, colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // The note group is always opened, so the group structure is the same whether or not
            // the note shows.
            composer.startGroup(-1155992445);
            // This reads the same longDistance flag as walkTooFar, so the note appears exactly
            // when the km wording is used.
            if (leg.longDistance) {
                long noteSize = TextUnits.spFraction(11.5);
                AppText.text("Za daleko na pieszo (ponad 90 min) \u2013 samochodem, taks\u00f3wk\u0105 albo rowerem; czas szacunkowy.",
                        null, colors.textColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                        131058);
            }
            composer.endGroup(false);
            // Closes the column node opened by startNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
