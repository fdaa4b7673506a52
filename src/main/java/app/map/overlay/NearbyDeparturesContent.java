/*
 * Draws the body of the nearby-departures section from two observed states and a feed list. It
 * shows a loading line while the departures state is null or no feeds are loaded, and a
 * no-departures line for an empty grouped result. Otherwise it draws one card per route group,
 * capped at six. Each card is a column node holding a tappable header row, with the group's name
 * and rounded distance, followed by one departure row per route. Every startNode is matched by an
 * endGroup(true) and every startGroup by an endGroup(false), so the composer can line up its slots
 * again on recomposition.
 */
package app.map.overlay;

import app.api.FunctionTable;
import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import collections.ListUtils;
import kotlin.Unit;
import fonts.FontWeightValue;
import helpers.ErrorMessages;
import layout.Arrangement;
import layout.ColumnHelper;
import layout.ColumnPolicy;
import layout.RowColumnHelper;
import layout.RowPolicy;
import layout.Spacer;
import layout.SpacingValue;
import layout.WeightModifier;
import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;
import numbers.MathUtils;
import runtime.ColorKey;
import runtime.ColorProvider;
import runtime.ComposeNode;
import runtime.Composer;
import runtime.ComposerSentinel;
import runtime.ComposerSetters;
import runtime.StateFlow;
import shapes.BorderModifier;
import text.TextStyleValue;
import theme.AppColors;
import theme.AppText;
import theme.LocalAppColors;
import theme.ThemeColors;
import theme.ThemeTypography;
import app.transit.ui.TransitIcons;
import ui.Alignment;
import ui.FillModifier;
import ui.Modifier;
import ui.ModifierSetup;

import java.util.ArrayList;
import java.util.List;

/**
 * Both StateFlow fields are read inside invoke rather than at construction, so each run uses their
 * values at that moment.
 */
public final class NearbyDeparturesContent implements BinaryFunction {
    public final ArrayList items;
    public final StateFlow departuresState;
    public final boolean expanded;
    public final StateFlow distanceState;

    public NearbyDeparturesContent(ArrayList items, StateFlow stateFlow, boolean expanded, StateFlow stateFlow2) {
        this.items = items;
        this.departuresState = stateFlow;
        this.expanded = expanded;
        this.distanceState = stateFlow2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        final Composer composer = (Composer) obj;
        final int num = ((Number) obj2).intValue();
        int changedVal = num;
        // Bits 1 and 2 of the flags describe the single input. A value of 2 with bit 0 clear means
        // it is unchanged and no forced run is pending, so the previous output is reused when the
        // composer allows skipping.
        if ((changedVal & 3) == 2) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        final List grouped = (List) this.departuresState.getValue();
        // Departures that have already arrived still show as loading while the feed list is empty,
        // because either condition selects this branch first.
        if (grouped == null || this.items.isEmpty()) {
            // Each branch opens a group with its own key, so switching between the loading, empty
            // and list states replaces the old content instead of reusing its slots.
            composer.startGroup(935033745);

            TextStyleValue loadingStyle = ((AppColors) composer.consume(LocalAppColors.key)).body;
            final Composer c = composer;
            AppText.text("Wczytywanie…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, c, 6, 0, 65534);
            composer.endGroup(false);
        } else if (grouped.isEmpty()) {
            composer.startGroup(935036797);
            TextStyleValue emptyStyle = ((AppColors) composer.consume(LocalAppColors.key)).body;
            final Composer c2 = composer;
            AppText.text("Brak odjazdów w pobliżu.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, c2, 6, 0, 65534);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1078497373);

            // take caps the cards at six, so a result with ten groups still draws only six cards.
            List limited = (List) ListUtils.take(grouped, 6);
            for (RouteGroup group : (List<RouteGroup>) limited) {
                FillModifier fillModifier37 = FillModifier.instance;
                Modifier modifier51 = androidx.compose.foundation.layout.c_2.d(fillModifier37, 1.0F);
                ColorKey colorKey17 = ThemeTypography.key;
                Modifier modifierBorder = androidx.compose.foundation.a_2.a(modifier51, ((ThemeColors) composer.consume(colorKey17)).surface, BorderModifier.rounded(18));
                Modifier cardModifier = androidx.compose.foundation.layout.b_2.h(modifierBorder, 12);
                ColumnPolicy colPolicy = ColumnHelper.columnPolicy(new SpacingValue(2), Alignment.start, composer, 6);
                // The compound hash and current locals are captured before startNode, so they
                // describe this position. They are written into the node just below.
                int q = composer.compoundKeyHash;
                ComposeNode n2 = composer.currentLocals();
                Modifier colModifier = ModifierSetup.materialize(composer, cardModifier);
                NodeFactory factory = NodeLayoutKeys.constructor;
                composer.startNode();
                if (composer.inserting) composer.createNode(factory);
                else composer.useNode();
                final Composer cPostCol = composer;
                ComposerSetters.set(cPostCol, NodeLayoutKeys.setPolicy, colPolicy);
                ComposerSetters.set(cPostCol, NodeLayoutKeys.setLocals, n2);
                NodeSetter factoryB = NodeLayoutKeys.setCompositeHash;
                // The hash is written only when the node is new or the remembered hash differs, so
                // an unchanged recomposition does not call the setter again.
                if (cPostCol.inserting || !Intrinsics.areEqual(cPostCol.rememberedValue(), q)) {
                    ErrorMessages.updateCompositeHash(q, cPostCol, q, factoryB);
                }
                NodeSetter modifierSetter = NodeLayoutKeys.setModifier;
                ComposerSetters.set(cPostCol, modifierSetter, colModifier);
                composer.startGroup(-1776160318);
                // The click handler is cached per card and rebuilt only when the group instance
                // changes. Replacing the remembered value with the empty sentinel makes the next
                // check create a fresh LinkLambda for that group.
                boolean changed = composer.changedInstance(group);
                Object defObj5 = composer.rememberedValue();
                ColorProvider sentinel = ComposerSentinel.empty;
                if (changed) {
                    defObj5 = sentinel;
                }
                if (defObj5 == sentinel) {
                    defObj5 = new LinkLambda(0, group);
                    composer.updateRememberedValue(defObj5);
                }
                NullaryFunction block18 = (NullaryFunction) defObj5;
                composer.endGroup(false);
                Modifier clickableModifier = androidx.compose.foundation.a_2.d(fillModifier37, false, null, block18, 7);
                RowPolicy rowPolicy = RowColumnHelper.rowPolicy(Arrangement.start, Alignment.centerVertically, composer, 48);
                int q2 = composer.compoundKeyHash;
                ComposeNode n3 = composer.currentLocals();
                Modifier modifier30 = ModifierSetup.materialize(composer, clickableModifier);
                composer.startNode();
                if (composer.inserting) composer.createNode(factory);
                else composer.useNode();
                ComposerSetters.set(composer, NodeLayoutKeys.setPolicy, rowPolicy);
                ComposerSetters.set(composer, NodeLayoutKeys.setLocals, n3);
                NodeSetter factoryB2 = NodeLayoutKeys.setCompositeHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), q2)) {
                    ErrorMessages.updateCompositeHash(q2, composer, q2, factoryB2);
                }
                NodeSetter modifierSetter2 = NodeLayoutKeys.setModifier;
                ComposerSetters.set(composer, modifierSetter2, modifier30);
                String nameStr = group.name;
                Modifier modifier49 = WeightModifier.weight(1.0F);
                FontWeightValue fontWeight9 = FontWeightValue.medium;
                AppText.text(nameStr, modifier49, 0L, 0L, null, fontWeight9, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072, 122844);
                // The rounded value is followed by " m", so a rounded distance of 144 shows as
                // "144 m".
                String distString = MathUtils.round(group.distance) + " m";
                TextStyleValue distanceStyle = ((AppColors) composer.consume(LocalAppColors.key)).caption;
                AppText.text(distString, null, ((ThemeColors) composer.consume(colorKey17)).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, distanceStyle, composer, 0, 0, 65530);
                // Closes the header row node. The column node stays open so the route rows land
                // inside the same card.
                composer.endGroup(true);
                composer.startGroup(-1776147314);

                for (RouteInfo route : (List<RouteInfo>) group.routes) {
                    // The second state is read once per route during composition, so every row of
                    // every card receives the same current value.
                    double avgArrivalTime = ((Number) this.distanceState.getValue()).doubleValue();
                    composer.startGroup(1896569959);
                    // This group sits inside the loop, so each route position gets its own
                    // remembered FunctionTable. It is created the first time that position is
                    // composed and kept on later runs, because it has no key.
                    Object defObj10 = composer.rememberedValue();
                    if (defObj10 == sentinel) {
                        FunctionTable wrapper18 = new FunctionTable(17);
                        composer.updateRememberedValue(wrapper18);
                        defObj10 = wrapper18;
                    }
                    UnaryFunction onRouteClick8 = (UnaryFunction) defObj10;
                    composer.endGroup(false);
                    // A tap on a row goes through selectingTrip, which hands the route's layer id
                    // and line number to the remembered handler as a TripRef.
                    TransitIcons.DepartureRow(route, avgArrivalTime, this.expanded, RouteInfo.selectingTrip(onRouteClick8));
                }
                composer.endGroup(false);
                // Ends the card's column node. The spacer placed after it is a sibling that
                // separates consecutive cards.
                composer.endGroup(true);
                Spacer.place(androidx.compose.foundation.layout.c_2.i(fillModifier37, 6), composer, 6);
            }
            // Closes the list-branch group only after every card and spacer has been emitted.
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
