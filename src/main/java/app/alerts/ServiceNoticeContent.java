/*
 * Renders one of two time cells for a route leg, picked by mode. Mode 0 draws the leg's start time
 * with RouteDetailsKt.ClockTime. Any other mode draws, for local legs only, a column with the
 * delayed end time above the plain end time; for non-local legs that branch emits no node at all.
 */
package app.alerts;

import app.api.RouteLeg;
import app.functions.BinaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.ColumnHelper;
import layout.ColumnPolicy;

import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;
import node.NodeSupport;

import runtime.LocalValues;
import runtime.NodeUpdater;
import runtime.UiComposer;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

import util.Outlined;

public final class ServiceNoticeContent implements BinaryFunction {
    /**
     * 0 picks the start-time branch, and any other value picks the end-time column.
     */
    public final int mode;
    public final RouteLeg leg;

    public ServiceNoticeContent(RouteLeg leg, int mode) {
        this.mode = mode;
        this.leg = leg;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (mode) {
            case 0:
                {
                    UiComposer composer = (UiComposer) p;
                    // The body is skipped when the low two bits of p2 equal 2 and the composer is
                    // skipping; p2 = 3 always renders.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RouteDetailsKt.ClockTime(this.leg.start, false, (core.UiComposer) composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) p;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RouteLeg leg = this.leg;
                        // For non-local legs this branch stays empty and emits nothing.
                        if (leg.local) {
                            EmptyModifier modifier = EmptyModifier.INSTANCE;
                            ColumnPolicy columnPolicy = ColumnHelper.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                            int key = composer.compoundKey;
                            LocalValues locals = composer.currentLocals();
                            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                            NodeSupport.COMPANION.getClass();
                            NodeFactory factory = NodeLayoutKeys.factory;
                            // Opens the column node that the endGroup(true) after the two time
                            // calls closes. A new node is created only while inserting.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeLayoutKeys.measurePolicySetter, columnPolicy);
                            NodeUpdater.set(composer, NodeLayoutKeys.localsSetter, locals);
                            NodeSetter setKey = NodeLayoutKeys.keySetter;
                            // The key is written only on insertion or when the remembered value
                            // differs.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                                Outlined.updateCompoundKey(key, composer, key, setKey);
                            }
                            NodeUpdater.set(composer, NodeLayoutKeys.modifierSetter, columnModifier);
                            // DelayedTime receives leg.end together with leg.endPad, and then
                            // ClockTime prints leg.end, so both lines show the same end time.
                            RouteDetailsKt.DelayedTime(leg.end, leg.endPad, (core.UiComposer) composer, 0);
                            RouteDetailsKt.ClockTime(leg.end, false, (core.UiComposer) composer, 48);
                            composer.endGroup(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
