/*
 * Builds the trip detail views for a planned journey as composable functions that run against a
 * UiComposer. These views are a proportional bar of legs, a selectable card, a vertical timeline
 * of legs, waits and stops, a ticket-cost box and weather warnings, plus small clock, delay and
 * duration labels. Each restartable function opens a restart scope and merges the caller's changed
 * bits with the composer's own checks. It skips its body when every argument is known unchanged
 * and the composer allows it; otherwise it emits nodes and groups, closes them in reverse order
 * and ends the scope. LegTimeline is the main entry: it draws TimelineRow entries for each leg,
 * then calls TicketCostBox and WeatherWarnings. slug separately turns text into lowercase
 * dash-separated ASCII.
 */
package app.alerts;

import material.Cards;
import material.IconViews;
import material.Palette;
import material.Palettes;
import material.SurfaceColors;
import material.Texts;
import material.TypeScale;
import material.TypeScales;

import core.LocalKey;
import core.LocalMap;
import core.PathSketch;
import core.RestartScope;

import app.api.GeoUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import layout.RowPolicy;
import layout.RowWeight;
import layout.Rows;

import platform.PlatformLocals;

/**
 * Abstract and made only of static members, so it serves as a holder; its static block fills the
 * fields below before any composable here reads them.
 */
public abstract class RouteDetailsKt {
    /**
     * Maps each of five tag keys to a ColorValue; it is declared as Object and read back as a Map
     * through tagColors().
     */
    public static final Object routeTagColors;
    /**
     * Passed into the header modifier of every TimelineRow, so every row's header area is built
     * from this one value.
     */
    public static final float legBarHeight;
    /**
     * Passed into the rail modifier of every TimelineRow, so every row's rail is built from this
     * one value.
     */
    public static final float legDotSize;
    /**
     * Holds the same ARGB value as the "cheap" tag entry; priceColor returns it when the palette
     * surface is light.
     */
    public static final long defaultColor;

    static {
        // The array length must equal the number of pairs filled in below, since the whole array
        // is handed to mapOf.
        kotlin.Pair[] entries = new kotlin.Pair[5];
        // Each raw ARGB long goes through ColorMath.fromArgb and is wrapped in a ColorValue so the
        // map can hold it as an object value.
        long fast = graphics.ColorMath.fromArgb(4282090230L);
        graphics.ColorValue fastColor = new graphics.ColorValue(fast);
        entries[0] = new kotlin.Pair("fast", fastColor);
        long fewest = graphics.ColorMath.fromArgb(4289170426L);
        graphics.ColorValue fewestColor = new graphics.ColorValue(fewest);
        entries[1] = new kotlin.Pair("fewest", fewestColor);
        long cheap = graphics.ColorMath.fromArgb(4279673674L);
        graphics.ColorValue cheapColor = new graphics.ColorValue(cheap);
        entries[2] = new kotlin.Pair("cheap", cheapColor);
        long walk = graphics.ColorMath.fromArgb(4279548070L);
        graphics.ColorValue walkColor = new graphics.ColorValue(walk);
        entries[3] = new kotlin.Pair("walk", walkColor);
        long early = graphics.ColorMath.fromArgb(4294286859L);
        graphics.ColorValue earlyColor = new graphics.ColorValue(early);
        entries[4] = new kotlin.Pair("early", earlyColor);
        // Built once when the class loads; every caller of tagColors gets this same map.
        routeTagColors = kotlin.collections.MapsKt.mapOf(entries);

        // Plain float values; the modifier helpers in TimelineRow that receive them decide how
        // they become sizes.
        legBarHeight = 52;
        legDotSize = 26;
        defaultColor = graphics.ColorMath.fromArgb(4279673674L);
    }

    /**
     * Draws an icon followed by a caption-style label in one centred row, both tinted with the
     * palette's muted colour.
     */
    public static final void IconLabel(vectors.VectorIcon icon, String label, core.UiComposer composer, int changed) {
        // The key passed to startRestart names this function's restart group; the matching
        // endRestart at the bottom must run on every path through the method.
        composer.startRestart(-738975921);
        int dirty;
        // Bits 0x6 of changed describe the icon argument: when both are zero the caller gave no
        // verdict, so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for label, with 32 for changed and 16 for unchanged.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changed(label) ? 32 : 16) : dirty;
        // Masking with 0x13 gives 18 (2 from icon plus 16 from label) only when neither argument
        // reported a change and the low bit is clear; the composer must also be in a skipping
        // pass.
        if ((dirty2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            uikit.VerticalAlign centerVertically = uikit.Alignments.CENTER_VERTICALLY;
            uikit.Modifiers modifier = uikit.Modifiers.EMPTY;
            RowPolicy rowPolicy = Rows.rowPolicy(layout.Arrangements.START, centerVertically, composer, 48);
            // The node sequence used throughout this file: read the key hash and current locals,
            // materialize the modifier, start a node, then create it on insertion or reuse the
            // existing one, and finally update its measure policy, locals, key hash and modifier.
            int keyHash = composer.keyHash;
            LocalMap density = composer.currentLocals();
            uikit.UiModifier modifierD = uikit.Materializer.materialize(composer, modifier);
            nodes.NodeKind.COMPANION.getClass();
            nodes.NodeFactory factory = nodes.NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MEASURE_POLICY, rowPolicy);
            core.Runtime.update(composer, nodes.NodeOps.SET_LOCALS, density);
            nodes.NodeSetter setCompositeKey = nodes.NodeOps.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so unchanged passes do no extra update.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                helpers.Glue.applyKeyHash(keyHash, composer, keyHash, setCompositeKey);
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MODIFIER, modifierD);
            uikit.UiModifier iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 15);
            LocalKey localPalette = Palettes.LOCAL_PALETTE;
            // dirty2 & 0xe forwards the icon's change bits to the icon call, letting it make its
            // own skip decision.
            IconViews.icon(icon, null, iconModifier, ((Palette) composer.current(localPalette)).muted, composer,
                    dirty2 & 0xe | 0x1b0, 0);
            uikit.UiModifier modifier2 = androidx.compose.foundation.layout.b_2.k(modifier, 4, 0.0F, 0.0F, 0.0F, 14);
            textstyle.TextStyleSpec style = ((TypeScale) composer.current(TypeScales.LOCAL)).captionStyle;
            // dirty2 >> 3 & 0xe moves label's bits from the 0x30 pair down into the first pair,
            // where Texts.text reads the state of its text argument.
            Texts.text(label, modifier2, ((Palette) composer.current(localPalette)).muted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, dirty2 >> 3 & 0xe | 0x30, 0, 65528);
            // end(true) closes the row node opened by startNode; in this file end(true) pairs with
            // startNode and end(false) with startGroup.
            composer.end(true);
        }
        // A non-null scope means the composer can rerun this function later; the stored block
        // carries the same arguments and the original changed bits.
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new screens.IconTextRestart(changed, 1, icon, label);
        }
    }

    // The weather warnings in force at the trip's places (AlertRepository.refreshWarnings), with their source.
    public static final void WeatherWarnings(core.UiComposer composer) {
        // A plain group with no restart scope, so it runs whenever its caller runs and makes no
        // skip decision of its own.
        composer.startGroup(-1406325140);
        // Reads the current value of the repository's warnings flow; null means there is no data,
        // and then only the empty group is emitted.
        pl.telvivia.app.data.Warnings warnings = AlertRepository.INSTANCE.getWarningsFlow().getValue();
        if (warnings != null) {
            // Every warning line uses the theme's warning colour, not the palette.
            long color = ((material.ThemeColors) composer.current(material.ThemeColors.LOCAL_COLORS)).warningColor;
            // Records whether any line was written, so the attribution appears only under at least
            // one warning.
            boolean shown = false;
            for (pl.telvivia.app.data.WarnPlace place : (List<pl.telvivia.app.data.WarnPlace>) warnings.places) {
                for (pl.telvivia.app.data.Warning warning : (List<pl.telvivia.app.data.Warning>) place.warnings) {
                    // Stays empty when the end time can't be parsed, and the line is then drawn
                    // without its "do" (until) part.
                    String until = "";
                    try {
                        // Parses warning.to as an ISO offset date-time and formats it as day,
                        // two-digit month, hour and minute after ", do ". The catch below absorbs
                        // any RuntimeException from parsing, including the one thrown for a null
                        // value.
                        until = ", do " + java.time.OffsetDateTime.parse(warning.to).format(java.time.format.DateTimeFormatter.ofPattern("d.MM HH:mm"));
                    } catch (RuntimeException e) {
                        // no end time given
                    }
                    // One line per warning: a warning sign, the county name, the event, "stopień"
                    // (level) with the level value, and then the optional end time.
                    Texts.text("\u26a0 " + place.county.name + ": " + warning.event + ", stopie\u0144 " + warning.level + until, null, color,
                            units.Dimens.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    shown = true;
                }
            }
            // An empty attribution is never drawn, even when warnings were shown.
            if (shown && warnings.attribution.length() > 0) {
                Texts.text(warnings.attribution, null, ((Palette) composer.current(Palettes.LOCAL_PALETTE)).muted,
                        units.Dimens.spDecimal(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
        }
        composer.end(false);
    }

    /**
     * Draws a bordered box with three parts: the total fare when it is known, a note on what that
     * figure covers, and tappable chips for local legs that have no fare. Tapping a chip calls
     * onLeg with that leg's index in journey.legs.
     */
    public static final void TicketCostBox(app.api.Trip journey, functions.Callback onLeg, core.UiComposer composer,
            int changed) {
        composer.startRestart(-952825329);
        int dirty;
        // Same change tracking as IconLabel, but journey (bits 0x6) and onLeg (bits 0x30) are
        // compared with changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(journey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onLeg) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // The palette is read once and used for the fill, border, label, note and operator
            // colours below.
            Palette palette = (Palette) composer.current(Palettes.LOCAL_PALETTE);
            app.api.PriceRange price = journey.fare;
            ArrayList legs = journey.legs;
            // Walks journey.legs through a counting iterator, so each item is an IndexedItem
            // carrying the leg's position in the full list rather than in the filtered one.
            functions.Thunk iteratorSource = new collections.ListIteratorSource(legs, 0);
            ArrayList unpricedLegs = new ArrayList<>();
            collections.CountingIterator iterator = new collections.CountingIterator((Iterator) iteratorSource.get());
            while (iterator.source.hasNext()) {
                Object item = iterator.next();
                app.api.RouteLeg leg = (app.api.RouteLeg) ((collections.IndexedItem) item).value;
                // Keeps only local legs whose fare is null. Example: legs [walk, train with fare,
                // bus without fare] keep only the bus, still tagged with index 2.
                if (leg.local && leg.fare == null) {
                    unpricedLegs.add(item);
                }
            }
            uikit.Modifiers modifier = uikit.Modifiers.EMPTY;
            uikit.UiModifier modifierD = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // spacing serves as the box's top offset and is reused below for the chip row gap and
            // chip padding, so all three stay equal.
            float spacing = 6;
            uikit.UiModifier modifierK = androidx.compose.foundation.layout.b_2.k(modifierD, 0.0F, spacing, 0.0F, 0.0F,
                    13);
            // The box fill is the palette track colour at half alpha, and radius 12 is shared by
            // the fill shape and the border shape.
            long fill = graphics.ColorValue.withAlpha(0.5F, palette.track);
            float radius = 12;
            uikit.UiModifier modifierA = androidx.compose.foundation.a_2.a(modifierK, fill, shapes.Rounded.of(radius));
            float strokeWidth = 1;
            shapes.RoundedShape shape = shapes.Rounded.of(radius);
            long outline = palette.outline;
            uikit.UiModifier modifierH = androidx.compose.foundation.layout.b_2.h(
                    borders.Borders.border(modifierA, strokeWidth, outline, shape), radius);
            layout.HorizontalArrangement startArrangement = layout.Arrangements.START;
            // Children of the outer column are spaced 4 apart and aligned to the start.
            layout.ColumnPolicy columnPolicy = layout.Columns.columnPolicy(new layout.Spaced(4), uikit.Alignments.START,
                    composer, 6);
            int keyHash = composer.keyHash;
            LocalMap density = composer.currentLocals();
            uikit.UiModifier modifierD2 = uikit.Materializer.materialize(composer, modifierH);
            nodes.NodeKind.COMPANION.getClass();
            nodes.NodeFactory factory = nodes.NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodes.NodeSetter setMeasurePolicy = nodes.NodeOps.SET_MEASURE_POLICY;
            core.Runtime.update(composer, setMeasurePolicy, columnPolicy);
            nodes.NodeSetter setDensity = nodes.NodeOps.SET_LOCALS;
            core.Runtime.update(composer, setDensity, density);
            nodes.NodeSetter setCompositeKey = nodes.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                helpers.Glue.applyKeyHash(keyHash, composer, keyHash, setCompositeKey);
            }
            nodes.NodeSetter setModifier = nodes.NodeOps.SET_MODIFIER;
            core.Runtime.update(composer, setModifier, modifierD2);
            // The price row sits inside its own group, which is opened and closed whether or not
            // price is present.
            composer.startGroup(1321372949);
            uikit.VerticalAlign centerVertically = uikit.Alignments.CENTER_VERTICALLY;
            // With no price the row is left out, and only the note below speaks to the missing
            // figure.
            if (price != null) {
                RowPolicy rowPolicy = Rows.rowPolicy(layout.Arrangements.START, centerVertically, composer, 48);
                int keyHash2 = composer.keyHash;
                LocalMap density2 = composer.currentLocals();
                uikit.UiModifier modifierD3 = uikit.Materializer.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                core.Runtime.update(composer, setMeasurePolicy, rowPolicy);
                core.Runtime.update(composer, setDensity, density2);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                    helpers.Glue.applyKeyHash(keyHash2, composer, keyHash2, setCompositeKey);
                }
                core.Runtime.update(composer, setModifier, modifierD3);
                // The label takes the remaining width, which pushes the price to the end of the
                // row.
                uikit.UiModifier modifierE = RowWeight.weighted(1.0F);
                long labelSize = units.Dimens.sp(12);
                fonts.Weight semiBold = fonts.Weight.SEMI_BOLD;
                // The label text means "ticket cost".
                Texts.text("Koszt bilet\u00f3w", modifierE, palette.muted, labelSize, null, semiBold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                // A range that is not open gets the prefix "od " (from), which matches the note
                // chosen below for the same case; formatRange formats start and end.
                String priceText = helpers.Glue.concat(price.open ? "" : "od ",
                        money.Prices.formatRange(price.start, price.end));
                long priceSize = units.Dimens.sp(17);
                fonts.Weight bold = fonts.Weight.BOLD;
                // priceColor picks the colour of the amount from how light the surface is.
                Texts.text(priceText, null, priceColor(composer), priceSize, null, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.end(true);
            }
            composer.end(false);
            // One of three notes is chosen. With no price: no prices exist for this route (city
            // transit and buses), so check the carrier's tariff. With an open price: regular
            // tickets at maximum price, which may be cheaper with discounts, in an app or on
            // promotion. Otherwise: a sum of known prices, to which the tickets for the legs
            // listed below must be added.
            String note = price == null
                    ? "Brak cen dla tej trasy (komunikacja miejska i autobusy) \u2013 sprawd\u017a taryf\u0119 przewo\u017anika."
                    : price.open
                    ? "Bilety normalne z cennik\u00f3w przewo\u017anik\u00f3w i miast (cena maksymalna) \u2013 z ulg\u0105, w aplikacji lub w promocji bywa taniej."
                    : "Suma znanych cen \u2013 dolicz bilety na odcinki poni\u017cej (nie mamy ich cennik\u00f3w).";
            long noteSize = units.Dimens.spDecimal(11.5);
            Texts.text(note, null, palette.muted, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            // The unpriced-leg section gets its own group, which is opened and closed whether or
            // not the list is empty.
            composer.startGroup(1321399316);
            if (!unpricedLegs.isEmpty()) {
                long headerSize = units.Dimens.spDecimal(11.5);
                fonts.Weight semiBold = fonts.Weight.SEMI_BOLD;
                // The header text means "No price:".
                Texts.text("Bez ceny:", null, palette.muted, headerSize, null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199686, 0, 131026);
                // The chip row scrolls horizontally with a remembered scroll state and uses the
                // same gap as spacing.
                uikit.UiModifier modifierL = scrolling.Scrolling.horizontal(scrolling.Scrolling.rememberState(composer));
                float chipSpacing = spacing;
                RowPolicy chipRowPolicy = Rows.rowPolicy(new layout.Spaced(chipSpacing), uikit.Alignments.TOP, composer,
                        6);
                int keyHash3 = composer.keyHash;
                LocalMap density3 = composer.currentLocals();
                uikit.UiModifier modifierD4 = uikit.Materializer.materialize(composer, modifierL);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                core.Runtime.update(composer, setMeasurePolicy, chipRowPolicy);
                core.Runtime.update(composer, setDensity, density3);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash3)) {
                    helpers.Glue.applyKeyHash(keyHash3, composer, keyHash3, setCompositeKey);
                }
                core.Runtime.update(composer, setModifier, modifierD4);
                composer.startGroup(-1865500348);
                // Each IndexedItem keeps the leg's original index, and that index is what the
                // click handler passes to onLeg.
                for (collections.IndexedItem item : (ArrayList<collections.IndexedItem>) unpricedLegs) {
                    int index = item.index;
                    app.api.RouteLeg leg = (app.api.RouteLeg) item.value;
                    // The chip badge takes the colour of the leg's transport mode.
                    long modeColor = app.home.TransitColors.categoryColor(leg.mode, (app.runtime.Composer) composer);
                    composer.startGroup(-629268263);
                    // The remembered handler is rebuilt when onLeg was reported changed ((dirty2 &
                    // 0x70) == 32) or when this chip's index changed. The non-short-circuit |
                    // makes changedInt run on every pass, whatever the first test gives.
                    boolean invalid = (dirty2 & 0x70) == 32 | composer.changedInt(index);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == core.Remembered.EMPTY) {
                        // LegClick gets 2 as its second argument here; LegTimeline builds the same
                        // class with 0 for transfer rows and 1 for rides.
                        remembered = new LegClick(index, 2, onLeg);
                        composer.updateRemembered(remembered);
                    }
                    functions.Thunk onClick = (functions.Thunk) remembered;
                    composer.end(false);
                    // The chip is clickable through the remembered handler, bordered with the
                    // palette outline and rounded with radius 8.
                    uikit.UiModifier chipModifier = androidx.compose.foundation.layout.b_2.i(borders.Borders.border(
                            androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7), strokeWidth, outline,
                            shapes.Rounded.of(8)), chipSpacing, 3);
                    RowPolicy chipPolicy = Rows.rowPolicy(layout.Arrangements.START, centerVertically, composer, 48);
                    int keyHash4 = composer.keyHash;
                    LocalMap density4 = composer.currentLocals();
                    uikit.UiModifier modifierD5 = uikit.Materializer.materialize(composer, chipModifier);
                    nodes.NodeKind.COMPANION.getClass();
                    nodes.NodeFactory factory2 = nodes.NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    core.Runtime.update(composer, nodes.NodeOps.SET_MEASURE_POLICY, chipPolicy);
                    core.Runtime.update(composer, nodes.NodeOps.SET_LOCALS, density4);
                    nodes.NodeSetter setCompositeKey2 = nodes.NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash4)) {
                        helpers.Glue.applyKeyHash(keyHash4, composer, keyHash4, setCompositeKey2);
                    }
                    core.Runtime.update(composer, nodes.NodeOps.SET_MODIFIER, modifierD5);
                    String lineName = leg.lineName;
                    float badgeRadius = 5;
                    uikit.UiModifier badgeModifier = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.a_2.a(modifier, modeColor, shapes.Rounded.of(badgeRadius)),
                            badgeRadius, 0.0F, 2);
                    // The badge text is a fixed dark colour on light mode colours and white on
                    // dark ones, so it contrasts with the badge fill.
                    long badgeTextColor = app.home.TransitColors.isLightColor(modeColor)
                            ? graphics.ColorMath.fromArgb(4279310375L)
                            : graphics.ColorValue.WHITE;
                    fonts.Weight bold = fonts.Weight.BOLD;
                    Texts.text(lineName, badgeModifier, badgeTextColor, units.Dimens.sp(12), null, bold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    // A leg without a layer shows an empty operator name instead of dereferencing
                    // null.
                    String operatorName = leg.layer != null ? leg.layer.kind.feed.name : "";
                    uikit.UiModifier operatorModifier = androidx.compose.foundation.layout.b_2.k(modifier, badgeRadius,
                            0.0F, 0.0F, 0.0F, 14);
                    long operatorSize = units.Dimens.spDecimal(10.5);
                    Texts.text(operatorName, operatorModifier, palette.muted, operatorSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
                    // Closes the chip node; the per-chip remember group was already closed right
                    // after the handler was read.
                    composer.end(true);
                }
                // Closes the chip loop group and then the chip row node, in reverse order of
                // opening.
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            // Closes the outer column node opened near the top of the else branch.
            composer.end(true);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            // Shares LegsRestart with LegTimeline; the final argument, 1 here and 0 there, tells
            // the two apart.
            scope.block = new LegsRestart(journey, onLeg, changed, 1);
        }
    }

    /**
     * Draws a clickable card for one journey. Its border is 1.5 wide in the primary colour when
     * selected and 1 wide in the outline colour otherwise, and its content comes from
     * JourneyCardContent.
     */
    public static final void JourneyCard(app.api.Trip journey, boolean selected, functions.Thunk onClick,
            core.UiComposer composer, int changed) {
        composer.startRestart(1488684964);
        int dirty;
        // Three arguments are tracked: journey in bits 0x6, selected in 0x30 through changedFlag,
        // and onClick in 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(journey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the unchanged codes of all three arguments, with the low bit clear.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            LocalKey localPalette = Palettes.LOCAL_PALETTE;
            Palette palette = (Palette) composer.current(localPalette);
            shapes.RoundedShape shape = shapes.Rounded.of(16);
            long surface = palette.surface;
            // The content colour is derived from the surface by Palettes.contentFor, and the
            // disabled content colour is that same colour at 38% alpha.
            long content = Palettes.contentFor(surface, composer);
            long transparent = graphics.ColorValue.TRANSPARENT;
            long disabledContent = graphics.ColorValue.withAlpha(0.38F, content);
            // The card's default colours serve as fallbacks for any computed colour equal to 16.
            SurfaceColors defaults = Cards.defaultColors((Palette) composer.current(localPalette));
            // 16 marks an unspecified color, which falls back to the defaults
            long container = surface == 16L ? defaults.container : surface;
            long contentColor = content == 16L ? defaults.content : content;
            long disabledContainer = transparent == 16L ? defaults.disabledContainer : transparent;
            long disabledContentColor = disabledContent != 16L ? disabledContent : defaults.disabledContent;
            // dirty >> 6 & 0xe moves onClick's bits from 0x180 into the first pair, matching
            // onClick's position as the card's first argument.
            Cards.card(onClick, null, true, shape,
                    new SurfaceColors(container, contentColor, disabledContainer, disabledContentColor), null,
                    strokes.Strokes.stroke(selected ? 1.5F : 1, selected ? palette.primary : palette.outline), null,
                    blocks.Blocks.of(1113142169, new screens.JourneyCardContent(journey, 1, palette), composer),
                    composer, dirty >> 6 & 0xe | 0x6000000);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            // The restart block captures all three arguments with the original changed bits.
            scope.block = new CardRestart(journey, selected, onClick, changed);
        }
    }

    /**
     * Draws the vertical timeline of a journey. Each leg gets a row, a ride waited for at least 60
     * seconds gets an extra wait row, and an expanded ride gets one row per intermediate stop. A
     * finish row follows, and then the ticket box and the weather warnings.
     */
    public static final void LegTimeline(app.api.Trip journey, functions.Callback onLeg, core.UiComposer composer,
            int changed) {
        composer.startRestart(-377196292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(journey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onLeg) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            Palette palette = (Palette) composer.current(Palettes.LOCAL_PALETTE);
            // The URI opener is read once here and handed to each ride's details block.
            platform.UriOpener uriOpener = (platform.UriOpener) composer.current(PlatformLocals.URI_OPENER);
            composer.startGroup(1550845913);
            // The set of expanded leg indices lives in remembered state and is replaced by an
            // empty set whenever journey changes, so expansions from one journey never carry over
            // to the next.
            boolean journeyChanged = composer.changed(journey);
            Object remembered = composer.rememberedValue();
            core.Token empty = core.Remembered.EMPTY;
            if (journeyChanged || remembered == empty) {
                remembered = core.Runtime.stateOf(kotlin.collections.EmptySet.INSTANCE, core.Token.STRUCTURAL);
                composer.updateRemembered(remembered);
            }
            // StopCountRow receives this same state below, along with each ride's index.
            core.StateBox expandedLegs = (core.StateBox) remembered;
            composer.end(false);
            uikit.Modifiers modifier = uikit.Modifiers.EMPTY;
            uikit.UiModifier modifierK = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            layout.ColumnPolicy columnPolicy = layout.Columns.columnPolicy(layout.Arrangements.TOP,
                    uikit.Alignments.START, composer, 0);
            int keyHash = composer.keyHash;
            LocalMap density = composer.currentLocals();
            uikit.UiModifier modifierD = uikit.Materializer.materialize(composer, modifierK);
            nodes.NodeKind.COMPANION.getClass();
            nodes.NodeFactory factory = nodes.NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MEASURE_POLICY, columnPolicy);
            core.Runtime.update(composer, nodes.NodeOps.SET_LOCALS, density);
            nodes.NodeSetter setCompositeKey = nodes.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                helpers.Glue.applyKeyHash(keyHash, composer, keyHash, setCompositeKey);
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MODIFIER, modifierD);
            // A divider, then the hint text "tap a leg to zoom it on the map", open the column.
            units.Dividers.divider(0, composer);
            uikit.UiModifier hintModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 0.0F, 0.0F, 10, 7);
            long hintSize = units.Dimens.spDecimal(11.5);
            Texts.text("Kliknij etap, \u017ceby przybli\u017cy\u0107 go na mapie", hintModifier, palette.muted,
                    hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0,
                    131056);
            composer.startGroup(-219033813);
            ArrayList legs = journey.legs;
            // index counts positions in journey.legs; it keys the click handlers and the expanded
            // set.
            int index = 0;
            for (Object item : legs) {
                int nextIndex = index + 1;
                String operatorCode = null;
                // If the counter wraps past Integer.MAX_VALUE it becomes negative, and the loop
                // throws instead of continuing.
                if (index < 0) {
                    collections.Overflow.indexOverflow();
                    throw null;
                }
                app.api.RouteLeg leg = (app.api.RouteLeg) item;
                // getOrNull returns null for the last leg, which selects the "celu" (destination)
                // text below.
                app.api.RouteLeg nextLeg = (app.api.RouteLeg) collections.Lists.getOrNull(legs, nextIndex);
                // This per-leg group is closed in both branches: after the transfer row, or at
                // once for rides, before their own groups start.
                composer.startGroup(-219037890);
                boolean transit = leg.local;
                long lineColor = palette.line;
                // A non-local leg becomes a dashed row in palette.line whose text names where the
                // leg leads.
                if (!transit) {
                    String destination;
                    // The destination text is "celu" (destination) after the last leg, otherwise
                    // the next leg's fromStop, or "przystanek" (stop) when that name is empty.
                    if (nextLeg == null) {
                        destination = "celu";
                    } else {
                        destination = nextLeg.fromStop;
                        if (destination.length() == 0) {
                            destination = "przystanek";
                        }
                    }
                    graphics.ColorValue topColor = new graphics.ColorValue(lineColor);
                    graphics.ColorValue bottomColor = new graphics.ColorValue(lineColor);
                    composer.startGroup(-1202023657);
                    // Same rebuild rule as the chips in TicketCostBox: onLeg reported changed, or
                    // this index changed.
                    boolean invalid = (dirty2 & 0x70) == 32 | composer.changedInt(index);
                    Object click = composer.rememberedValue();
                    if (invalid || click == empty) {
                        click = new LegClick(index, 0, onLeg);
                        composer.updateRemembered(click);
                    }
                    functions.Thunk onClick = (functions.Thunk) click;
                    composer.end(false);
                    // defaults 32 sets the rail bit, so TimelineRow swaps in its empty rail for
                    // the null passed here, while dashed is passed as true and kept.
                    TimelineRow(topColor, bottomColor, true, onClick,
                            blocks.Blocks.of(-1345018873, new ServiceNoticeContent(leg, 0), composer), null,
                            blocks.Blocks.of(457116997, new TransferSummaryContent(leg, destination, (material.ThemeColors) composer.current(material.ThemeColors.LOCAL_COLORS)), composer), composer,
                            1597824, 32);
                    composer.end(false);
                } else {
                    composer.end(false);
                    // For rides, previous is the leg just before, whatever its kind, and null for
                    // the first leg.
                    app.api.RouteLeg previous = (app.api.RouteLeg) collections.Lists.getOrNull(legs, index - 1);
                    double meters = 0.0;
                    double wait;
                    if (previous != null) {
                        // The wait is the gap between the previous leg's end and this ride's
                        // start, counted in seconds as the 60 threshold assumes. Example: previous
                        // ends at 3600 and the ride starts at 3900, so the wait is 300 and a wait
                        // row appears.
                        wait = leg.start - previous.end;
                    } else {
                        wait = 0.0;
                    }
                    composer.startGroup(-219003584);
                    // A wait under 60 seconds, or a ride with no previous leg, gets no wait row;
                    // the check sits inside its own group.
                    if (previous != null && wait >= 60.0) {
                        // Scans the legs before this one from the back for the latest ride.
                        // Example: in [walk, bus, walk, tram] with the tram at index 3, previous
                        // is the walk, the scan passes it and finds the bus, so the wait line
                        // takes the bus's mode colour.
                        List earlier = collections.Lists.take(legs, index);
                        ListIterator iterator = earlier.listIterator(earlier.size());
                        Object found;
                        do {
                            if (!iterator.hasPrevious()) {
                                found = null;
                                break;
                            }
                            found = iterator.previous();
                        } while (!((app.api.RouteLeg) found).local);
                        app.api.RouteLeg lastRide = (app.api.RouteLeg) found;
                        composer.startGroup(-1201990589);
                        graphics.ColorValue rideColor;
                        // With no earlier ride, the wait row keeps palette.line.
                        if (lastRide == null) {
                            rideColor = null;
                        } else {
                            long color = app.home.TransitColors.categoryColor(lastRide.mode, (app.runtime.Composer) composer);
                            rideColor = new graphics.ColorValue(color);
                        }
                        composer.end(false);
                        if (rideColor != null) {
                            lineColor = rideColor.value;
                        }
                        graphics.ColorValue waitColor = new graphics.ColorValue(lineColor);
                        blocks.Block title = blocks.Blocks.of(1644822718, new ServiceNoticeContent(previous, 1), composer);
                        blocks.Block details = blocks.Blocks.of(-1669393796, new TransferTimeContent(wait, (material.ThemeColors) composer.current(material.ThemeColors.LOCAL_COLORS)), composer);
                        // defaults 44 sets the dashed, click and rail bits, so the wait row is
                        // solid, not clickable and uses the empty rail.
                        TimelineRow(waitColor, null, false, null, title, null, details, composer, 1597488, 44);
                    }
                    composer.end(false);
                    // The ride's mode colour drives its rail and the rows of its intermediate
                    // stops.
                    long modeColor = app.home.TransitColors.categoryColor(leg.mode, (app.runtime.Composer) composer);
                    List stops;
                    // Only intermediate stops are listed: when there are more than two, the first
                    // and last are dropped, and otherwise the list is empty. Example: 5 stops give
                    // the 3 in the middle. subList is a view backed by leg.stops.
                    if (((List) leg.stops).size() > 2) {
                        Object allStops = leg.stops;
                        stops = ((List) allStops).subList(1, ((List) allStops).size() - 1);
                    } else {
                        stops = kotlin.collections.EmptyList.INSTANCE;
                    }
                    // The ride is expanded when its index is in the remembered set.
                    boolean expanded = ((Set) expandedLegs.getValue()).contains(index);
                    OperatorInfo operator = OperatorCatalog.find(leg);
                    boolean live;
                    // A leg with a nonzero startPad or endPad counts as live. Otherwise it is live
                    // only when the catalog finds an operator with a non-null code that is not
                    // excluded. The null test on operatorCode comes first, so operator.excluded is
                    // never read when operator is null.
                    if (leg.startPad == 0 && leg.endPad == 0) {
                        if (operator != null) {
                            operatorCode = operator.code;
                        }
                        if (operatorCode == null || operator.excluded) {
                            live = false;
                        } else {
                            live = true;
                        }
                    } else {
                        live = true;
                    }
                    app.api.Fare fare = leg.fare;
                    List path = leg.getPath();
                    int size = path.size();
                    // The length of the drawn path is the sum of distances between consecutive
                    // points, in metres, so fewer than two points give 0. Example: segments of 400
                    // and 600 metres give 1000 metres and km 1.0.
                    for (int i = 1; i < size; i++) {
                        meters = GeoUtils.INSTANCE.distanceMetres((app.api.GeoPoint) path.get(i - 1), (app.api.GeoPoint) path.get(i))
                                + meters;
                    }
                    double km = meters / 1000;
                    graphics.ColorValue topColor = new graphics.ColorValue(modeColor);
                    graphics.ColorValue bottomColor = new graphics.ColorValue(modeColor);
                    composer.startGroup(-1201964073);
                    boolean invalid = (dirty2 & 0x70) == 32 | composer.changedInt(index);
                    Object click = composer.rememberedValue();
                    if (invalid || click == empty) {
                        click = new LegClick(index, 1, onLeg);
                        composer.updateRemembered(click);
                    }
                    functions.Thunk onClick = (functions.Thunk) click;
                    composer.end(false);
                    // defaults 4 sets only the dashed bit, so the ride row is solid and clickable.
                    // Its header shows the distance, its rail gets the stop list and expansion
                    // state, and its body shows the leg status, fare and live flag.
                    TimelineRow(topColor, bottomColor, false, onClick,
                            blocks.Blocks.of(1518227308, new RouteDistanceRow(leg, (app.material.ThemeColors) composer.current(app.material.ThemeLocals.colors), km), composer),
                            blocks.Blocks.of(198348564,
                                    new StopCountRow(stops, (app.material.ThemeColors) composer.current(app.material.ThemeLocals.colors), modeColor, (app.runtime.StateFlow) expandedLegs, expanded, index), composer),
                            blocks.Blocks.of(-257847766,
                                    new JourneyDetailsContent(AlertRepository.legStatus(leg), (material.ThemeColors) composer.current(material.ThemeColors.LOCAL_COLORS), leg, fare, modeColor, live, (platform.LinkHandler) uriOpener), composer),
                            composer, 1794048, 4);
                    composer.startGroup(-218812979);
                    // When expanded, each intermediate stop gets a row in the ride's colour, with
                    // no click handler and no bottom colour.
                    if (expanded) {
                        for (app.api.StopInfo stop : (List<app.api.StopInfo>) stops) {
                            TimelineRow(new graphics.ColorValue(modeColor), null, false, null,
                                    blocks.Blocks.of(-955405580, new ConnectionSegmentContent(stop, (material.ThemeColors) composer.current(material.ThemeColors.LOCAL_COLORS), 0), composer),
                                    blocks.Blocks.of(314802764, new StepRowContent((material.ThemeColors) composer.current(material.ThemeColors.LOCAL_COLORS), modeColor), composer),
                                    blocks.Blocks.of(-1591960202, new ConnectionSegmentContent(stop, (material.ThemeColors) composer.current(material.ThemeColors.LOCAL_COLORS), 1), composer), composer,
                                    1794096, 12);
                        }
                    }
                    composer.end(false);
                }
                // nextIndex was computed before the branches, so every path advances the counter
                // by exactly one.
                index = nextIndex;
            }
            composer.end(false);
            // The finish row has no top colour and a fixed finish colour below. defaults 44 again
            // makes it solid and not clickable with the empty rail, and TimelineParts.FINISH is
            // its body.
            long finishColor = graphics.ColorMath.fromArgb(4293870660L);
            TimelineRow(null, new graphics.ColorValue(finishColor), false, null,
                    blocks.Blocks.of(-2108573017, new screens.ArrivalHeader(2, journey), composer), null,
                    TimelineParts.FINISH, composer, 1597494, 44);
            // dirty2 & 0x7e forwards both arguments' change bits unchanged, since journey and
            // onLeg sit in the same bit pairs in TicketCostBox.
            TicketCostBox(journey, onLeg, composer, dirty2 & 0x7e);
            // The warnings are drawn last, below the ticket box, inside the same column.
            WeatherWarnings(composer);
            composer.end(true);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new LegsRestart(journey, onLeg, changed, 0);
        }
    }

    /**
     * Draws a one-line bar where each leg and each idle gap of a minute or more gets a width
     * weighted by its minutes. Rides become mode-coloured pills with an icon, line prefix and
     * sometimes the duration; other legs become track-coloured boxes with a car or walk icon.
     */
    public static final void JourneyBar(app.api.Trip journey, core.UiComposer composer, int changed) {
        composer.startRestart(12372896);
        // With only one argument, skipping needs journey reported unchanged (2 in the low bits)
        // and a skipping composer.
        if ((((changed & 6) == 0 ? changed | (composer.changedInstance(journey) ? 4 : 2) : changed) & 3) == 2
                && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            Palette palette = (Palette) composer.current(Palettes.LOCAL_PALETTE);
            uikit.Modifiers modifier = uikit.Modifiers.EMPTY;
            uikit.UiModifier modifierE = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 20);
            layout.HorizontalArrangement startArrangement = layout.Arrangements.START;
            float gap = 2;
            // The row's children are spaced by gap, which is reused as the start offset of the
            // line prefix text.
            RowPolicy rowPolicy = Rows.rowPolicy(new layout.Spaced(gap), uikit.Alignments.TOP, composer, 6);
            int keyHash = composer.keyHash;
            LocalMap density = composer.currentLocals();
            uikit.UiModifier modifierD = uikit.Materializer.materialize(composer, modifierE);
            nodes.NodeKind.COMPANION.getClass();
            nodes.NodeFactory factory = nodes.NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MEASURE_POLICY, rowPolicy);
            core.Runtime.update(composer, nodes.NodeOps.SET_LOCALS, density);
            nodes.NodeSetter setCompositeKey = nodes.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                helpers.Glue.applyKeyHash(keyHash, composer, keyHash, setCompositeKey);
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MODIFIER, modifierD);
            // cursor marks the latest time already covered by the bar, starting at the journey's
            // departure.
            double cursor = journey.getDeparture();
            composer.startGroup(-754920995);
            for (app.api.RouteLeg leg : (ArrayList<app.api.RouteLeg>) journey.legs) {
                composer.startGroup(-754921460);
                // idle time before the leg, shown as a gap of at least a minute
                double idle = leg.start - cursor;
                // The gap weight is idle/60, in minutes like the legs. Example: departure 0, a
                // first leg from 0 to 600 and a second starting at 900 leave idle 300, a gap of
                // weight 5 between a first leg of weight 10 and the second.
                if (idle >= 60.0) {
                    layout.Boxes.emptyBox(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(
                            RowWeight.weighted((float) (idle / 60)), 1.0F), palette.track, shapes.Rounded.of(5)),
                            composer, 0);
                }
                composer.end(false);
                // Max keeps the cursor from moving back when a leg ends before an earlier one did,
                // so the next gap is measured from the latest end.
                cursor = Math.max(cursor, leg.end);
                // minutes is also the segment's weight, so leg widths and gap widths share one
                // minutes scale.
                float minutes = leg.getDurationMinutes();
                if (leg.local) {
                    composer.startGroup(-1927467014);
                    // The pill fill and the icon and text colours come from the leg's transport
                    // mode, using the same light-or-dark contrast rule as the chip badges.
                    long modeColor = app.home.TransitColors.categoryColor(leg.mode, (app.runtime.Composer) composer);
                    long textColor;
                    if (app.home.TransitColors.isLightColor(modeColor)) {
                        textColor = graphics.ColorMath.fromArgb(4279310375L);
                    } else {
                        textColor = graphics.ColorValue.WHITE;
                    }
                    uikit.UiModifier sized = androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.n(RowWeight.weighted(minutes), 30, 0.0F, 2), 1.0F);
                    float radius = 5;
                    uikit.UiModifier modifierK = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.a_2.a(sized, modeColor, shapes.Rounded.of(radius)), radius,
                            0.0F, 2);
                    uikit.VerticalAlign centerVertically = uikit.Alignments.CENTER_VERTICALLY;
                    RowPolicy segmentPolicy = Rows.rowPolicy(layout.Arrangements.CENTER, centerVertically, composer,
                            54);
                    int keyHash2 = composer.keyHash;
                    LocalMap density2 = composer.currentLocals();
                    uikit.UiModifier modifierD2 = uikit.Materializer.materialize(composer, modifierK);
                    nodes.NodeKind.COMPANION.getClass();
                    nodes.NodeFactory factory2 = nodes.NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    core.Runtime.update(composer, nodes.NodeOps.SET_MEASURE_POLICY, segmentPolicy);
                    core.Runtime.update(composer, nodes.NodeOps.SET_LOCALS, density2);
                    nodes.NodeSetter setCompositeKey2 = nodes.NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                        helpers.Glue.applyKeyHash(keyHash2, composer, keyHash2, setCompositeKey2);
                    }
                    core.Runtime.update(composer, nodes.NodeOps.SET_MODIFIER, modifierD2);
                    // The transport icon is chosen by mode and drawn in the contrasting text
                    // colour.
                    IconViews.icon(RouteFormatKt.transportIcon(leg.mode), null,
                            androidx.compose.foundation.layout.c_2.i(modifier, 13), textColor, composer, 432, 0);
                    String lineName = leg.lineName;
                    // The line prefix is the leading run of letters in lineName. Example: "S1"
                    // gives "S", while a purely numeric "123" has no match, so the prefix is empty
                    // and no text is drawn.
                    matching.MatchHit match = strings.RegexRule.find(new strings.RegexRule("^\\p{L}+"), lineName);
                    String prefix;
                    if (match != null) {
                        prefix = ((Matcher) match.matcher).group();
                    } else {
                        prefix = "";
                    }
                    composer.startGroup(-1883427155);
                    if (prefix.length() > 0) {
                        Texts.text(prefix, androidx.compose.foundation.layout.b_2.k(modifier, gap, 0.0F, 0.0F, 0.0F, 14),
                                textColor, units.Dimens.sp(11), null, fonts.Weight.BOLD, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, null, composer, 199728, 3072, 122832);
                    }
                    composer.end(false);
                    composer.startGroup(-1883419638);
                    // the duration is shown only on long legs that take a large share of the trip
                    if (minutes >= 25.0F
                            && minutes / Math.max(1.0, (journey.getArrival() - journey.getDeparture()) / 60) >= 0.45) {
                        // Example: a 30-minute leg in a 60-minute trip has share 0.5 and shows its
                        // duration, while a 25-minute leg in a 90-minute trip has share about 0.28
                        // and does not. Math.max keeps the divisor at least one minute for very
                        // short trips.
                        Texts.text(" " + RouteFormatKt.formatDuration(leg.getDurationMinutes(), 0), null, textColor,
                                units.Dimens.spDecimal(10.5), null, fonts.Weight.MEDIUM, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, null, composer, 199680, 3072, 122834);
                    }
                    composer.end(false);
                    // Closes the pill node and then the ride group opened at the top of this
                    // branch.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startGroup(-1926516306);
                    // A non-ride leg is a track-coloured box weighted by its minutes, with the
                    // icon centred by a box policy.
                    uikit.UiModifier modifierA = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(
                                    RowWeight.weighted(minutes), 18, 0.0F, 2), 1.0F),
                            palette.track, shapes.Rounded.of(5));
                    measure.MeasureRule boxPolicy = layout.Boxes.boxPolicy(uikit.Alignments.CENTER, false);
                    int keyHash2 = composer.keyHash;
                    LocalMap density2 = composer.currentLocals();
                    uikit.UiModifier modifierD2 = uikit.Materializer.materialize(composer, modifierA);
                    nodes.NodeKind.COMPANION.getClass();
                    nodes.NodeFactory factory2 = nodes.NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    core.Runtime.update(composer, nodes.NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    core.Runtime.update(composer, nodes.NodeOps.SET_LOCALS, density2);
                    nodes.NodeSetter setCompositeKey2 = nodes.NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                        helpers.Glue.applyKeyHash(keyHash2, composer, keyHash2, setCompositeKey2);
                    }
                    core.Runtime.update(composer, nodes.NodeOps.SET_MODIFIER, modifierD2);
                    vectors.VectorIcon legIcon;
                    // The car icon is built from its path the first time it is needed and stored
                    // in IconCache.car; later passes reuse the stored icon.
                    if (leg.byCar) {
                        legIcon = icons.IconCache.car;
                        if (legIcon == null) {
                            vectors.IconBuilder builder = new vectors.IconBuilder("Rounded.DirectionsCar", false);
                            int fillType = vectors.VectorDefaults.FILL_TYPE;
                            graphics.SolidBrush brush = new graphics.SolidBrush(graphics.ColorValue.BLACK);
                            PathSketch path = new PathSketch(1);
                            path.moveTo(18.92F, 6.01F);
                            path.curveTo(18.72F, 5.42F, 18.16F, 5.0F, 17.5F, 5.0F);
                            path.horizontalLineBy(-11.0F);
                            path.curveBy(-0.66F, 0.0F, -1.21F, 0.42F, -1.42F, 1.01F);
                            path.lineBy(-1.97F, 5.67F);
                            path.curveBy(-0.07F, 0.21F, -0.11F, 0.43F, -0.11F, 0.66F);
                            path.verticalLineBy(7.16F);
                            path.curveBy(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
                            path.smoothCurveTo(6.0F, 20.33F, 6.0F, 19.5F);
                            path.lineTo(6.0F, 19.0F);
                            path.horizontalLineBy(12.0F);
                            path.verticalLineBy(0.5F);
                            path.curveBy(0.0F, 0.82F, 0.67F, 1.5F, 1.5F, 1.5F);
                            path.curveBy(0.82F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                            path.verticalLineBy(-7.16F);
                            path.curveBy(0.0F, -0.22F, -0.04F, -0.45F, -0.11F, -0.66F);
                            path.lineBy(-1.97F, -5.67F);
                            path.close();
                            path.moveTo(6.5F, 16.0F);
                            path.curveBy(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.smoothCurveTo(5.67F, 13.0F, 6.5F, 13.0F);
                            path.smoothCurveBy(1.5F, 0.67F, 1.5F, 1.5F);
                            path.smoothCurveTo(7.33F, 16.0F, 6.5F, 16.0F);
                            path.close();
                            path.moveTo(17.5F, 16.0F);
                            path.curveBy(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.smoothCurveBy(0.67F, -1.5F, 1.5F, -1.5F);
                            path.smoothCurveBy(1.5F, 0.67F, 1.5F, 1.5F);
                            path.smoothCurveBy(-0.67F, 1.5F, -1.5F, 1.5F);
                            path.close();
                            path.moveTo(5.0F, 11.0F);
                            path.lineBy(1.27F, -3.82F);
                            path.curveBy(0.14F, -0.4F, 0.52F, -0.68F, 0.95F, -0.68F);
                            path.horizontalLineBy(9.56F);
                            path.curveBy(0.43F, 0.0F, 0.81F, 0.28F, 0.95F, 0.68F);
                            path.lineTo(19.0F, 11.0F);
                            path.lineTo(5.0F, 11.0F);
                            path.close();
                            // All four subpaths go into one path filled with a black brush before
                            // the icon is built.
                            vectors.IconBuilder.addPath(builder, path.nodes, brush);
                            legIcon = builder.build();
                            icons.IconCache.car = legIcon;
                        }
                    } else {
                        // Legs that are neither rides nor by car use the shared walk icon.
                        legIcon = units.Dimens.walkIcon();
                    }
                    // The icon is drawn in the palette's muted colour.
                    IconViews.icon(legIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 13), palette.muted,
                            composer, 432, 0);
                    composer.end(true);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            // The restart block keeps journey and the original changed bits.
            scope.block = new screens.JourneyRestart(changed, 1, journey);
        }
    }

    /**
     * Draws a small bordered chip with the note text after a spacer; an empty note draws nothing.
     */
    public static final void NoteChip(String note, core.UiComposer composer, int changed) {
        composer.startRestart(1905421086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(note) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // Returning early must still end the restart scope opened above; nothing else has been
            // opened yet, so no group or node needs closing.
            if (note.length() == 0) {
                RestartScope scope = composer.endRestart();
                if (scope != null) {
                    scope.block = new NoteRestart(note, changed, 1);
                }
                return;
            }
            uikit.Modifiers modifier = uikit.Modifiers.EMPTY;
            float padding = 4;
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(padding));
            LocalKey localPalette = Palettes.LOCAL_PALETTE;
            // The border uses the palette line colour with a corner radius equal to the padding of
            // 4.
            uikit.UiModifier chipModifier = androidx.compose.foundation.layout.b_2.j(borders.Borders.border(modifier, 1,
                    ((Palette) composer.current(localPalette)).line, shapes.Rounded.of(padding)), padding, 0.0F, 2);
            long size = units.Dimens.sp(11);
            fonts.Weight semiBold = fonts.Weight.SEMI_BOLD;
            // dirty & 0xe passes the note's change bits to the text call.
            Texts.text(note, chipModifier, ((Palette) composer.current(localPalette)).muted, size, null, semiBold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131024);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new NoteRestart(note, changed, 0);
        }
    }

    /**
     * Draws one timeline row from left to right: a header area, then a rail painted by RailPainter
     * with top and bottom colours and optional dashes, then a body that takes the remaining width.
     * The whole row is clickable when a handler is given.
     */
    public static final void TimelineRow(graphics.ColorValue topColor, graphics.ColorValue bottomColor, boolean dashed,
            functions.Thunk onClick, blocks.Block header, functions.Slot rail, blocks.Block body,
            core.UiComposer composer, int changed, int defaults) {
        composer.startRestart(284962330);
        int dirty;
        // Each argument has its own bit pair: topColor 0x6, bottomColor 0x30, dashed 0x180,
        // onClick 0xc00, header 0x6000, rail 0x30000 and body 0x180000.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(topColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(bottomColor) ? 32 : 16;
        }
        // defaults marks the arguments to replace with default values: 4 for dashed, 8 for onClick
        // and 0x20 for rail. A defaulted argument gets both of its bits set instead of being
        // compared through the composer.
        int dashedDefault = defaults & 4;
        if (dashedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedFlag(dashed) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        functions.Thunk click;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            click = onClick;
        } else if ((changed & 0xc00) == 0) {
            click = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            click = onClick;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(header) ? 16384 : 8192;
        }
        int railDefault = defaults & 0x20;
        functions.Slot railSlot;
        if (railDefault != 0) {
            dirty |= 0x30000;
            railSlot = rail;
        } else {
            railSlot = rail;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(rail) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(body) ? 1048576 : 524288;
        }
        // 0x92493 keeps the low bit and the lower bit of each argument's pair, and 599186
        // (0x92492) is reached only when every argument reported unchanged or was defaulted.
        if ((dirty & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // Defaults are applied only on a pass that is not skipped: dashed becomes false, the
            // click handler null and the rail TimelineParts.EMPTY_RAIL.
            if (dashedDefault != 0) {
                dashed = false;
            }
            if (clickDefault != 0) {
                click = null;
            }
            if (railDefault != 0) {
                railSlot = TimelineParts.EMPTY_RAIL;
            }
            uikit.UiModifier rowModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.d(uikit.Modifiers.EMPTY, 1.0F), layout.Intrinsic.Min);
            // Only a non-null handler makes the row clickable; otherwise the plain row modifier is
            // used.
            uikit.UiModifier clickable = click != null
                    ? androidx.compose.foundation.a_2.d(rowModifier, false, null, click, 7)
                    : rowModifier;
            // The row aligns its children to the top and lays them out from the start.
            RowPolicy rowPolicy = Rows.rowPolicy(layout.Arrangements.START, uikit.Alignments.TOP, composer, 0);
            int keyHash = composer.keyHash;
            LocalMap density = composer.currentLocals();
            uikit.UiModifier modifierD = uikit.Materializer.materialize(composer, clickable);
            nodes.NodeKind.COMPANION.getClass();
            nodes.NodeFactory factory = nodes.NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodes.NodeSetter setMeasurePolicy = nodes.NodeOps.SET_MEASURE_POLICY;
            core.Runtime.update(composer, setMeasurePolicy, rowPolicy);
            nodes.NodeSetter setDensity = nodes.NodeOps.SET_LOCALS;
            core.Runtime.update(composer, setDensity, density);
            nodes.NodeSetter setCompositeKey = nodes.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                helpers.Glue.applyKeyHash(keyHash, composer, keyHash, setCompositeKey);
            }
            nodes.NodeSetter setModifier = nodes.NodeOps.SET_MODIFIER;
            core.Runtime.update(composer, setModifier, modifierD);
            // The header box is built from legBarHeight with a small top offset, so every row's
            // header uses the same value.
            uikit.UiModifier headerModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.m(legBarHeight), 0.0F, 2, 0.0F, 0.0F, 13);
            uikit.BoxAlign topStart = uikit.Alignments.TOP_START;
            measure.MeasureRule headerPolicy = layout.Boxes.boxPolicy(topStart, false);
            int keyHash2 = composer.keyHash;
            LocalMap density2 = composer.currentLocals();
            uikit.UiModifier modifierD2 = uikit.Materializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            core.Runtime.update(composer, setMeasurePolicy, headerPolicy);
            core.Runtime.update(composer, setDensity, density2);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                helpers.Glue.applyKeyHash(keyHash2, composer, keyHash2, setCompositeKey);
            }
            core.Runtime.update(composer, setModifier, modifierD2);
            // shifted brings the header's bits (0x6000) down to 0x6 and the rail's bits (0x30000)
            // down to 0x30, and each call below masks out its own pair.
            int shifted = dirty >> 12;
            helpers.Glue.invokeBlock(shifted & 0xe, header, composer, true);
            uikit.UiModifier railModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.m(legDotSize), 1.0F);
            composer.startGroup(-1499073365);
            // The painter is rebuilt on first composition or when dashed ((dirty & 0x380) == 256),
            // topColor ((dirty & 0xe) == 4) or bottomColor ((dirty & 0x70) == 32) reported a
            // change.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == core.Remembered.EMPTY) {
                painter = new RailPainter(topColor, dashed, bottomColor);
                composer.updateRemembered(painter);
            }
            functions.Callback drawRail = (functions.Callback) painter;
            composer.end(false);
            // The rail box is drawn by the remembered RailPainter callback.
            uikit.UiModifier drawnRail = androidx.compose.ui.draw.a_2.a(railModifier, drawRail);
            measure.MeasureRule railPolicy = layout.Boxes.boxPolicy(topStart, false);
            int keyHash3 = composer.keyHash;
            LocalMap density3 = composer.currentLocals();
            uikit.UiModifier modifierD3 = uikit.Materializer.materialize(composer, drawnRail);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            core.Runtime.update(composer, setMeasurePolicy, railPolicy);
            core.Runtime.update(composer, setDensity, density3);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash3)) {
                helpers.Glue.applyKeyHash(keyHash3, composer, keyHash3, setCompositeKey);
            }
            core.Runtime.update(composer, setModifier, modifierD3);
            // The rail slot receives the rail's change bits plus 6 for its first parameter.
            railSlot.render(androidx.compose.foundation.layout.a_2.a, composer, shifted & 0x70 | 6);
            composer.end(true);
            // The body box takes the remaining row width through a weight of 1.
            uikit.UiModifier bodyModifier = androidx.compose.foundation.layout.b_2.k(RowWeight.weighted(1.0F), 0.0F,
                    0.0F, 0.0F, 14, 7);
            measure.MeasureRule bodyPolicy = layout.Boxes.boxPolicy(topStart, false);
            int keyHash4 = composer.keyHash;
            LocalMap density4 = composer.currentLocals();
            uikit.UiModifier modifierD4 = uikit.Materializer.materialize(composer, bodyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            core.Runtime.update(composer, setMeasurePolicy, bodyPolicy);
            core.Runtime.update(composer, setDensity, density4);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash4)) {
                helpers.Glue.applyKeyHash(keyHash4, composer, keyHash4, setCompositeKey);
            }
            core.Runtime.update(composer, setModifier, modifierD4);
            // dirty >> 18 & 0xe moves the body's bits from 0x180000 into the first pair.
            body.render(composer, 0xe & dirty >> 18);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            // The scope captures the values as they stand after any defaults were applied on a
            // drawn pass, together with the original changed and defaults masks.
            scope.block = new TimelineRowRestart(topColor, bottomColor, dashed, click, header, railSlot, body, changed,
                    defaults);
        }
    }

    /**
     * Draws a clock time, larger and bold when large, followed by a "+N" marker when the time
     * falls on a later day.
     */
    public static final void ClockTime(double time, boolean large, core.UiComposer composer, int changed) {
        composer.startRestart(2077453935);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedDouble(time) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedFlag(large) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            uikit.VerticalAlign top = uikit.Alignments.TOP;
            uikit.Modifiers modifier = uikit.Modifiers.EMPTY;
            RowPolicy rowPolicy = Rows.rowPolicy(layout.Arrangements.START, top, composer, 48);
            int keyHash = composer.keyHash;
            LocalMap density = composer.currentLocals();
            uikit.UiModifier modifierD = uikit.Materializer.materialize(composer, modifier);
            nodes.NodeKind.COMPANION.getClass();
            nodes.NodeFactory factory = nodes.NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MEASURE_POLICY, rowPolicy);
            core.Runtime.update(composer, nodes.NodeOps.SET_LOCALS, density);
            nodes.NodeSetter setCompositeKey = nodes.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                helpers.Glue.applyKeyHash(keyHash, composer, keyHash, setCompositeKey);
            }
            core.Runtime.update(composer, nodes.NodeOps.SET_MODIFIER, modifierD);
            // The time is treated as seconds, as the 86400 divisor below shows; formatClock turns
            // it into the displayed text.
            Texts.text(RouteFormatKt.formatClock(time), null, 0L, units.Dimens.sp(large ? 20 : 14), null,
                    large ? fonts.Weight.BOLD : fonts.Weight.SEMI_BOLD, null, units.Dimens.spDecimal(-0.4), null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130902);
            // days after the first one, shown as "+N"
            int days = (int) Math.floor(time / 86400);
            composer.startGroup(-1706729141);
            // Example: time 90000 gives floor(1.04) = 1 and the marker "+1"; times below 86400,
            // including negative ones, give 0 or less and no marker.
            if (days > 0) {
                String dayText = helpers.Glue.withPrefix(days, "+");
                long size = units.Dimens.sp(10);
                fonts.Weight semiBold = fonts.Weight.SEMI_BOLD;
                // The day marker uses a fixed colour rather than the palette.
                long dayColor = graphics.ColorMath.fromArgb(4293548044L);
                Texts.text(dayText, androidx.compose.foundation.layout.b_2.k(modifier, 1, 0.0F, 0.0F, 0.0F, 14),
                        dayColor, size, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200112, 0, 131024);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new ClockRestart(time, large, changed);
        }
    }

    /**
     * Draws the planned time struck through when a ride's delay is a minute or more in either
     * direction; a smaller delay draws nothing.
     */
    public static final void DelayedTime(double time, int delaySeconds, core.UiComposer composer, int changed) {
        composer.startRestart(1249365923);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedDouble(time) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(delaySeconds) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // Below 60 seconds in size, the restart scope is ended before returning; as in
            // NoteChip, nothing else has been opened yet.
            if (Math.abs(delaySeconds) < 60) {
                RestartScope scope = composer.endRestart();
                if (scope != null) {
                    scope.block = new DelayRestart(time, delaySeconds, changed, 0);
                }
                return;
            }
            // the planned time, struck through
            String planned = RouteFormatKt.formatClock(time - delaySeconds);
            long size = units.Dimens.sp(11);
            // Example: time 36300 with delaySeconds 300 strikes through the clock text for 36000,
            // and an early ride with -120 shows the later planned time 36420.
            Texts.text(planned, null, graphics.ColorMath.fromArgb(4292617766L), size, null, null, null, 0L,
                    decor.Decorations.STRIKE, null, 0L, 0, false, 0, 0, null, null, composer, 100666752, 0, 130802);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new DelayRestart(time, delaySeconds, changed, 1);
        }
    }

    // A duration such as "25 min" or "1 h 05 min", larger for a trip's total.
    public static final void durationText(double minutes, boolean large, core.UiComposer composer, int changed) {
        // A plain group with no restart scope; minutes are rounded to the nearest whole minute
        // before formatting, so 24.6 becomes 25, and large raises the size from 12 to 16.
        composer.startGroup(-1740328761);
        Texts.text(RouteFormatKt.formatDuration((int) Math.round(minutes), 0), null,
                ((Palette) composer.current(Palettes.LOCAL_PALETTE)).muted, units.Dimens.sp(large ? 16 : 12), null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131066);
        composer.end(false);
    }

    // The live difference of a ride in minutes, "+3 min" late or "-1 min" early; nothing when on time.
    public static final void timeDifferenceText(int minutes, int difference, core.UiComposer composer, int changed) {
        // Zero draws nothing. A positive value gets "+" and a negative one the Unicode minus sign,
        // both followed by the absolute value, and each sign has its own fixed colour. Example: -1
        // gives "−1 min " with a trailing space.
        composer.startGroup(-1402270851);
        if (difference != 0) {
            Texts.text((difference > 0 ? "+" : "\u2212") + Math.abs(difference) + " min ", null,
                    graphics.ColorMath.fromArgb(difference > 0 ? 4293870660L : 4281236786L), units.Dimens.sp(12), null,
                    fonts.Weight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131034);
        }
        composer.end(false);
    }

    /**
     * Returns the shared map built in the static block, cast to Map.
     */
    public static final Map tagColors() {
        return (Map) routeTagColors;
    }

    public static final long priceColor(core.UiComposer composer) {
        composer.startGroup(-817458572);
        // Returns defaultColor on a light surface and a second fixed colour on a dark one, reading
        // the surface from the current palette.
        long color = app.home.TransitColors.isLightColor(((Palette) composer.current(Palettes.LOCAL_PALETTE)).surface)
                ? defaultColor
                : graphics.ColorMath.fromArgb(4283096704L);
        composer.end(false);
        return color;
    }

    /**
     * Turns text into a lowercase ASCII slug of letters, digits and single dashes, with no leading
     * or trailing dash.
     */
    public static final String slug(String text) {
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        // ł has no canonical decomposition in Unicode, so it is replaced by l before NFD, which
        // splits other accented letters into a base letter and combining marks.
        String normalized = Normalizer.normalize(strings.StringOps.replaceChar(lowerCase, '\u0142', 'l'),
                Normalizer.Form.NFD);
        // Removes the combining marks that NFD left. Example: "Łódź" becomes "lodz".
        Pattern marks = Pattern.compile("\\p{M}+");
        String withoutMarks = marks.matcher(normalized).replaceAll("");
        // Every run of other characters becomes one dash, including spaces and letters that stay
        // non-ASCII. Example: "Straße" becomes "stra-e".
        Pattern separators = Pattern.compile("[^a-z0-9]+");
        String dashed = separators.matcher(withoutMarks).replaceAll("-");
        // The single trim character; the inner loop below tests membership in this array.
        char[] trimChars = {'-'};
        int end = dashed.length() - 1;
        int start = 0;
        boolean startFound = false;
        // strips leading and trailing dashes
        while (start <= end) {
            // Until a non-dash is found it reads from the front and advances start; after that it
            // reads from the back and moves end down.
            char current = dashed.charAt(!startFound ? start : end);
            int matchIndex = 0;
            while (true) {
                // matchIndex ends as -1 when current is not a dash, and as the array index when it
                // is.
                if (matchIndex >= 1) {
                    matchIndex = -1;
                    break;
                }
                if (current == trimChars[matchIndex]) {
                    break;
                }
                matchIndex++;
            }
            boolean match = matchIndex >= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!match) {
                break;
            }
            end--;
        }
        // Example: " Kraków Gł. " becomes "-krakow-gl-" and then "krakow-gl". An empty or all-dash
        // result gives "" because start passes end.
        return dashed.subSequence(start, end + 1).toString();
    }
}
