/*
 * Renders one part of a connection segment's UI, picked by the mode given at construction. Mode 0
 * draws the segment's clock time as 12sp text. Any other mode builds a row node that holds the
 * stop name, a platform chip and, when the segment is active, a short marker. Both branches use
 * the StopInfo and ThemeColors captured in the constructor, and both skip their body when the
 * composer allows it.
 */
package app.alerts;

import app.api.StopInfo;
import app.functions.BinaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import common.TextUnits;

import layout.Arrangements;
import layout.RowColumnHelper;
import layout.RowPolicy;

import material.AppText;
import material.ThemeColors;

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

public final class ConnectionSegmentContent implements BinaryFunction {
    /**
     * Picks the branch in invoke: 0 draws the time text, and any other value draws the name row.
     */
    public final int mode;
    public final StopInfo segment;
    public final ThemeColors colors;

    public ConnectionSegmentContent(StopInfo segment, ThemeColors colors, int mode) {
        this.mode = mode;
        this.segment = segment;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Both branches read the low two bits of p2. When they equal 2 (p2 = 2, for example, while
        // p2 = 3 gives 3) and composer.isSkipping() is true, the body is skipped and Unit is still
        // returned.
        switch (mode) {
            case 0:
                {
                    UiComposer composer = (UiComposer) p;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // segment.time is formatted by RouteFormatKt.formatClock and drawn in the
                        // theme text colour at 12sp.
                        String time = RouteFormatKt.formatClock(this.segment.time);
                        long size = TextUnits.sp(12);
                        AppText.text(time, null, this.colors.textColor, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) p;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The row policy (start arrangement, top alignment) is computed before
                        // startNode so the measure-policy setter can give it to the node.
                        RowPolicy rowPolicy = RowColumnHelper.rowPolicy(Arrangements.start, Alignments.top, composer, 0);
                        int key = composer.compoundKey;
                        LocalValues locals = composer.currentLocals();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeSupport.COMPANION.getClass();
                        NodeFactory factory = NodeLayoutKeys.factory;
                        // startNode opens the row node, and the endGroup(true) at the end of this
                        // branch closes it. A new node comes from the factory only while
                        // inserting; otherwise the existing node is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeLayoutKeys.measurePolicySetter, rowPolicy);
                        NodeUpdater.set(composer, NodeLayoutKeys.localsSetter, locals);
                        NodeSetter setKey = NodeLayoutKeys.keySetter;
                        // The compound key is written to the node only on insertion or when the
                        // remembered value differs from the current key.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            Outlined.updateCompoundKey(key, composer, key, setKey);
                        }
                        NodeUpdater.set(composer, NodeLayoutKeys.modifierSetter, rowModifier);
                        StopInfo segment = this.segment;
                        String name = segment.name;
                        long size = TextUnits.sp(12);
                        ThemeColors colors = this.colors;
                        AppText.text(name, null, colors.textColor, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        // The platform chip follows the name inside the same row.
                        RouteDetailsKt.NoteChip(segment.platform, (core.UiComposer) composer, 0);
                        // The marker has its own group, which is opened and closed whether or not
                        // segment.active holds, so the group structure stays the same either way.
                        composer.startGroup(-1216530324);
                        if (segment.active) {
                            long markerSize = TextUnits.sp(11);
                            AppText.text(" \u017c", null, colors.textColor, markerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 3078, 0, 131058);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
