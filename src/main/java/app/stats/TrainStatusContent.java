/*
 * Draws the body of a status card as a column: a title, then GPS delay figures from the tracked
 * vehicles, then counts of cancelled and detoured trains from live records when showLive is set.
 * invoke receives the card scope, the composer and change bits. It either skips when nothing
 * changed or emits one column node holding two replaceable groups. Delays up to 180 s count as on
 * time and over 300 s as late, and each section is hidden when it has nothing to show.
 */
package app.stats;

import app.api.LayerData;
import app.map.overlay.TrackedVehicle;
import app.map.overlay.FeedState;
import app.map.overlay.TransitData;
import app.map.overlay.TripRef;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionChecks;
import kotlin.collections.EmptyList;
import collections.ListUtils;

import app.functions.TernaryFunction;

import helpers.Outlines;

import layout.ArrangementDefaults;
import layout.ArrangementSpacing;
import layout.CardScope;
import layout.ColumnHelper;
import layout.ColumnMeasure;
import layout.VerticalArrangement;

import material.AppColors;
import material.AppText;
import material.AppTypography;
import material.ThemeColors;
import material.ThemeTypography;

import node.NodeCompanion;
import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;

import ranges.IntProgression;
import ranges.IntProgressionIterator;

import runtime.Composer;
import runtime.LocalValues;
import runtime.Updaters;

import text.NumberFormatter;

import ui.Alignments;
import ui.FillModifier;
import ui.Modifier;
import ui.ModifierSetup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pl.telvivia.app.data.TrainRec;

/**
 * The three fields are the only inputs; every figure is recomputed from them each time invoke
 * runs.
 */
public final class TrainStatusContent implements TernaryFunction {
    public final List<TrackedVehicle> vehicles;
    public final boolean showLive;
    /**
     * Read only when showLive is true; its details and line id select the train records.
     */
    public final FeedState liveSource;

    public TrainStatusContent(List<TrackedVehicle> vehicles, boolean showLive, FeedState liveSource) {
        this.vehicles = vehicles;
        this.showLive = showLive;
        this.liveSource = liveSource;
    }

    @Override
    public final Object invoke(Object $this$Card, Object obj, Object obj2) {
        CardScope $this$SegmentedListCard = (CardScope) $this$Card;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter($this$SegmentedListCard, "$this$Card");
        // Work is skipped only when the change bits masked with 17 equal 16 and the composer
        // allows skipping; otherwise the whole column is emitted again.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            // The column fills the card with 12 padding and places its children 4 apart, aligned
            // to the start.
            Modifier padded = androidx.compose.foundation.layout.b_2.h(FillModifier.INSTANCE, 12);
            VerticalArrangement top = ArrangementDefaults.Top;
            ColumnMeasure columnPolicy = ColumnHelper.measurePolicy(new ArrangementSpacing(4), Alignments.Start, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            LocalValues localValues = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSetup.materialize($composer, padded);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory factory = NodeLayoutKeys.Constructor;
            // The node is created when the composer is inserting and reused otherwise; the setters
            // below then update its measure policy, locals, key hash and modifier.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set($composer, NodeLayoutKeys.SetMeasurePolicy, columnPolicy);
            Updaters.set($composer, NodeLayoutKeys.SetDensity, localValues);
            NodeSetter setKeyHash = NodeLayoutKeys.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not rewritten.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Outlines.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            Updaters.set($composer, NodeLayoutKeys.SetModifier, materialized);
            AppText.text("Na żywo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer.consume(ThemeTypography.LOCAL_TYPOGRAPHY)).titleStyle, $composer, 6, 0, 65534);
            // Each startReplaceGroup must meet its end(false) on every path, even when the section
            // is empty, so the group structure stays the same between runs.
            $composer.startReplaceGroup(-942694797);
            List<TrackedVehicle> list = this.vehicles;
            if (!list.isEmpty()) {
                ArrayList<Integer> delays = new ArrayList<>();
                for (TrackedVehicle v : list) {
                    // A vehicle without a known delay is left out of every percentage, average
                    // and count below, although it is still included in the GPS vehicle total.
                    Integer num = v.delaySeconds;
                    if (num != null) {
                        delays.add(num);
                    }
                }
                // The total counts every vehicle, with or without a delay.
                AppText.text(Outlines.labelled(list.size(), "Pojazdy z GPS: "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                if (!delays.isEmpty()) {
                    int onTime = 0;
                    for (Integer delay : delays) {
                        if (delay.intValue() <= 180) {
                            onTime++;
                            // Each counter in this method throws on int overflow, checked right
                            // after the increment.
                            if (onTime < 0) {
                                CollectionChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Integer division floors the percentage: 7 on time out of 9 gives 700 / 9 =
                    // 77.
                    int pct = (onTime * 100) / delays.size();
                    int count = 0;
                    double sum = 0.0d;
                    for (Integer delay : delays) {
                        sum += (double) delay.intValue();
                        count++;
                        if (count < 0) {
                            CollectionChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                    double avgSec = count == 0 ? Double.NaN : sum / count;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Punktualne (do 3 min): ");
                    sb.append(pct).append("% · średnie opóźnienie ");
                    // Average seconds are turned into minutes, formatted with one decimal, and the
                    // point is swapped for a comma: 150 s gives 2.5 and prints as 2,5.
                    sb.append(NumberFormatter.localizeDecimal(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(avgSec / 60)}, 1)), '.', ','));
                    sb.append(" min");
                    AppText.text(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    int late = 0;
                    for (Integer delay : delays) {
                        // Over 5 min, as the label says: 181 to 300 s is neither on time nor late.
                        if (delay.intValue() > 300) {
                            late++;
                            if (late < 0) {
                                CollectionChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The late count is drawn in the theme's warning colour.
                    AppText.text(Outlines.labelled(late, "Opóźnione ponad 5 min: "), null, ((AppColors) $composer.consume(ThemeColors.LOCAL_COLORS)).warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                }
            }
            $composer.end(false);
            $composer.startReplaceGroup(-942678374);
            if (this.showLive) {
                FeedState sample = this.liveSource;
                // Null details mean no live list, which is treated as empty and hides this
                // section.
                LayerData layerData = sample.getDetails();
                List liveTrains;
                if (layerData != null) {
                    IntProgression indices = CollectionChecks.indices(layerData.segments);
                    ArrayList found = new ArrayList<>();
                    Iterator iterator = indices.iterator();
                    while (((IntProgressionIterator) iterator).hasNext) {
                        int index = ((IntProgressionIterator) iterator).nextInt();
                        // One lookup per segment index of the line; indices without a record are
                        // dropped, so the count can be below the number of segments.
                        TrainRec rec = TransitData.findTrainRec(new TripRef(sample.line.getId(), index, false));
                        if (rec != null) {
                            found.add(rec);
                        }
                    }
                    liveTrains = ListUtils.toList(found);
                } else {
                    liveTrains = null;
                }
                List<TrainRec> trains = liveTrains == null ? EmptyList.INSTANCE : liveTrains;
                if (!trains.isEmpty()) {
                    AppText.text(Outlines.labelled(trains.size(), "Pociągi z danymi na żywo: "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    int cancelled = 0;
                    for (TrainRec train : trains) {
                        // A train can be both cancelled and on a detour, and then it counts in
                        // both totals.
                        if (train.cancelled) {
                            cancelled++;
                            if (cancelled < 0) {
                                CollectionChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    int detour = 0;
                    for (TrainRec train : trains) {
                        if (train.detour) {
                            detour++;
                            if (detour < 0) {
                                CollectionChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Cancelled and detour counts share one line in the warning colour.
                    AppText.text(Outlines.labelledPair(cancelled, detour, "Odwołane: ", " · objazdem: "), null, ((AppColors) $composer.consume(ThemeColors.LOCAL_COLORS)).warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                }
            }
            // This end closes the live group; the end(true) after it closes the column node opened
            // by startReusableNode.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
