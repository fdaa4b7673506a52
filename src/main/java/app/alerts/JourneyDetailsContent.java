/*
 * Builds the detail card for one route leg as a column node. It holds a header row (leg label on a
 * tinted chip, an optional GPS pill, a wheelchair icon, an uppercase code badge and the fare),
 * then a row with the origin, an arrow, the destination and their platform chips. After that come
 * a disruption notice, an optional links row with the fare label and a clickable timetable link,
 * and finally LegInfo.footer. Nested nodes open with startNode and close with endGroup(true) in
 * strict order, and each optional part sits in its own group.
 */
package app.alerts;

import app.api.Fare;
import app.api.LayerData;
import app.api.LayerKey;
import app.api.RouteLeg;
import app.api.FeedRepository;
import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.home.TransitColors;
import app.home.SettingsAction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import collections.ListJoin;
import collections.NotNullLists;

import common.LegInfo;
import common.TextUnits;

import decor.Borders;

import money.Prices;

import graphics.ColorValues;
import graphics.Colors;

import icons.Arrows;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Locale;

import layout.Arrangements;
import layout.BoxHelper;
import layout.ColumnHelper;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowColumnHelper;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.WeightModifier;

import material.AppIcon;
import material.AppText;
import material.ThemeColors;

import measure.MeasureRule;

import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;
import node.NodeSupport;

import platform.LinkHandler;

import pl.telvivia.app.data.Feed;

import runtime.EmptySlot;
import runtime.LocalValues;
import runtime.NodeUpdater;
import runtime.UiComposer;

import shape.RoundedShape;
import shape.Shapes;

import strings.BlankChecks;

import text.FontFamilies;
import text.FontFamilyType;
import text.FontWeightType;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import util.Outlined;

public final class JourneyDetailsContent implements BinaryFunction {
    /**
     * When true, a GPS pill is drawn at the end of the title box.
     */
    public final boolean showGps;
    /**
     * Background of the title chip; it also decides whether the title text is dark or white.
     */
    public final long tintColor;
    public final ThemeColors colors;
    public final RouteLeg leg;
    /**
     * May be null. When it is set, its cancelled and detour flags drive the warning line.
     */
    public final LegStatus disruption;
    /**
     * May be null. It supplies the price text and the optional label in the links row.
     */
    public final Fare ticket;
    /**
     * Captured by the remembered click action of the timetable link.
     */
    public final LinkHandler uriHandler;

    public JourneyDetailsContent(LegStatus disruption, ThemeColors colors, RouteLeg leg, Fare ticket, long tintColor, boolean showGps, LinkHandler uriHandler) {
        this.disruption = disruption;
        this.colors = colors;
        this.leg = leg;
        this.ticket = ticket;
        this.tintColor = tintColor;
        this.showGps = showGps;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        // The whole card is skipped when the low two bits of p2 equal 2 and the composer is
        // skipping. For example, p2 = 2 while skipping skips, and p2 = 3 always renders.
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalArrangement start = Arrangements.start;
            // gap (5) sets the column spacing and is also a padding value on the title chip, so
            // changing it moves both.
            float gap = 5;
            SpacedArrangement columnSpacing = new SpacedArrangement(gap);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ColumnPolicy columnPolicy = ColumnHelper.measurePolicy(columnSpacing, Alignments.start, composer, 6);
            int columnKey = composer.compoundKey;
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeSupport.COMPANION.getClass();
            NodeFactory factory = NodeLayoutKeys.factory;
            // Outer column node. It is closed by the final endGroup(true), after the footer.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The policy, locals, key and modifier setters are fetched once here and reused by
            // every nested node below.
            NodeSetter setPolicy = NodeLayoutKeys.measurePolicySetter;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeLayoutKeys.localsSetter;
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeSetter setKey = NodeLayoutKeys.keySetter;
            // The key is written only on insertion or when the remembered value differs from the
            // current compound key.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                Outlined.updateCompoundKey(columnKey, composer, columnKey, setKey);
            }
            NodeSetter setModifier = NodeLayoutKeys.modifierSetter;
            NodeUpdater.set(composer, setModifier, columnModifier);

            // header row: title, GPS marker, wheelchair icon, badge, price
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // headerGap (6) is also the title chip's corner radius and horizontal padding, and the
            // badge's horizontal padding.
            float headerGap = 6;
            RowPolicy headerPolicy = RowColumnHelper.rowPolicy(new SpacedArrangement(headerGap), centerVertically, composer, 54);
            int headerKey = composer.compoundKey;
            LocalValues headerLocals = composer.currentLocals();
            UiModifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                Outlined.updateCompoundKey(headerKey, composer, headerKey, setKey);
            }
            NodeUpdater.set(composer, setModifier, headerModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // A box node wraps the title so the GPS pill can be aligned to its end over the title.
            MeasureRule boxPolicy = BoxHelper.measurePolicy(Alignments.centerStart, false);
            int boxKey = composer.compoundKey;
            LocalValues boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                Outlined.updateCompoundKey(boxKey, composer, boxKey, setKey);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            RouteLeg leg = this.leg;
            String title = leg.label;
            // badgeEnd (8) is reused as padding on the title chip and as the start padding of the
            // timetable link.
            float badgeEnd = 8;
            UiModifier padded = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, gap, badgeEnd, 0.0F, 9);
            RoundedShape titleShape = Shapes.rounded(headerGap);
            // The title chip stacks outer padding, a tintColor background rounded by headerGap,
            // and then inner padding of headerGap by vertical (2).
            long tint = tintColor;
            UiModifier titleBackground = androidx.compose.foundation.a_2.a(padded, tint, titleShape);
            float vertical = 2;
            UiModifier titleModifier = androidx.compose.foundation.layout.b_2.i(titleBackground, headerGap, vertical);
            // dark text on light tints, white text otherwise
            long titleColor = TransitColors.isLightColor(tint) ? Colors.fromArgb(4279310375L) : ColorValues.WHITE;
            FontWeightType bold = FontWeightType.bold;
            AppText.text(title, titleModifier, titleColor, TextUnits.sp(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131024);
            // The GPS group is opened whatever the value of showGps, so the group structure does
            // not change when it toggles.
            composer.startGroup(1088066407);
            ThemeColors colors = this.colors;
            if (showGps) {
                UiModifier gpsAligned = boxScope.a(modifier, Alignments.centerEnd);
                long gpsColor = Colors.fromArgb(4279673674L);
                float pill = 999;
                UiModifier gpsBackground = androidx.compose.foundation.a_2.a(gpsAligned, gpsColor, Shapes.rounded(pill));
                // The same pill radius is used for the background and for the 1.5-wide accent
                // border, so their outlines match.
                RoundedShape pillShape = Shapes.rounded(pill);
                AppText.text("GPS", androidx.compose.foundation.layout.b_2.j(Borders.border(gpsBackground, (float) 1.5, colors.accentColor, pillShape), 4, 0.0F, 2),
                        ColorValues.WHITE, TextUnits.sp(8), null, bold, null, 0L, null, null, TextUnits.sp(10), 0, false, 0, 0, null,
                        null, composer, 200070, 6, 130000);
            }
            composer.endGroup(false);
            // Closes the title box node opened above.
            composer.endGroup(true);
            composer.startGroup(-1216635156);
            // Bit 0 of leg.flags controls the wheelchair icon: flags = 3 shows it and flags = 2
            // does not.
            if ((leg.flags & 1) != 0) {
                AppIcon.icon(icons.AppIcons.wheelchair(), "Kurs dla os\u00f3b na w\u00f3zkach",
                        androidx.compose.foundation.layout.c_2.i(modifier, 16), Colors.fromArgb(4280640491L), composer, 3504, 0);
            }
            composer.endGroup(false);
            composer.startGroup(-1216627792);
            // An empty code gives no badge. Otherwise the code is uppercased with Locale.ROOT, so
            // the result does not depend on the device locale.
            if (leg.code.length() > 0) {
                String badge = leg.code.toUpperCase(Locale.ROOT);
                UiModifier badgeModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.a(rowScope.weight(1.0F, false),
                        Colors.fromArgb(4278913803L), Shapes.rounded(4)), headerGap, vertical);
                long badgeColor = Colors.fromArgb(4294944031L);
                FontFamilyType monospace = FontFamilies.monospace;
                AppText.text(badge, badgeModifier, badgeColor, TextUnits.sp(12), null, FontWeightType.semiBold, monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        200064, 3120, 120720);
            }
            composer.endGroup(false);
            // Weighted spacer between the badge and the fare.
            Spacers.spacer(composer, WeightModifier.create(1.0F));
            composer.startGroup(-1216610954);
            Fare ticket = this.ticket;
            if (ticket != null) {
                // A continuation fare shows a fixed phrase instead of a price. Otherwise
                // Prices.formatRange formats priceMin to priceMax.
                String price = ticket.continuation ? "w cenie wcze\u015bniejszego biletu" : Prices.formatRange(ticket.priceMin, ticket.priceMax);
                long priceSize = TextUnits.sp(12);
                FontWeightType priceWeight = FontWeightType.semiBold;
                AppText.text(price, null, RouteDetailsKt.priceColor((core.UiComposer) composer), priceSize, null, priceWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        199680, 3072, 122834);
            }
            composer.endGroup(false);
            // Closes the header row node.
            composer.endGroup(true);

            // stops row: from -> to with platforms
            RowPolicy stopsPolicy = RowColumnHelper.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int stopsKey = composer.compoundKey;
            LocalValues stopsLocals = composer.currentLocals();
            UiModifier stopsModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, stopsPolicy);
            NodeUpdater.set(composer, setLocals, stopsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), stopsKey)) {
                Outlined.updateCompoundKey(stopsKey, composer, stopsKey, setKey);
            }
            NodeUpdater.set(composer, setModifier, stopsModifier);
            String from = leg.fromStop;
            // An empty stop name falls back to the placeholder "przystanek". The destination below
            // follows the same rule.
            String fromText = from.length() == 0 ? "przystanek" : from;
            FontWeightType stopWeight = FontWeightType.semiBold;
            AppText.text(fromText, null, 0L, TextUnits.sp(14), null, stopWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131030);
            RouteDetailsKt.NoteChip(leg.fromPlatform, (core.UiComposer) composer, 0);
            // Arrow between the two stops, tinted with the theme text colour.
            AppIcon.icon(Arrows.forward(), null,
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.j(modifier, 4, 0.0F, 2),
                    14), colors.textColor, composer, 432, 0);
            String to = leg.toStop;
            // The destination text takes weight 1 in the row, as the badge does in the header.
            AppText.text(to.length() == 0 ? "przystanek" : to, rowScope.weight(1.0F, false), 0L, TextUnits.sp(14), null, stopWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
            RouteDetailsKt.NoteChip(leg.toPlatform, (core.UiComposer) composer, 0);
            // Closes the stops row node.
            composer.endGroup(true);
            composer.startGroup(-1155823919);
            LegStatus disruption = this.disruption;
            if (disruption != null) {
                boolean detour = disruption.detour;
                boolean cancelled = disruption.cancelled;
                // The notice is built only from the flags that are set. Both flags give "Pociąg
                // odwołany · objazd", detour alone gives "objazd", and with neither set nothing is
                // drawn.
                if (cancelled || detour) {
                    String notice = ListJoin.joinToString(NotNullLists.listOfNotNull(new String[]{cancelled ? "Poci\u0105g odwo\u0142any" : null,
                            detour ? "objazd" : null}), " \u00b7 ", null, null, null, 62);
                    long noticeSize = TextUnits.spFraction(11.5);
                    FontWeightType noticeWeight = FontWeightType.medium;
                    AppText.text(notice, null, colors.warningColor, noticeSize, null, noticeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                            0, 131026);
                }
            }
            composer.endGroup(false);
            // layerKey stays null when the leg has no layer, which makes the feed check below
            // false.
            LayerData layer = leg.layer;
            LayerKey layerKey;
            if (layer != null) {
                layerKey = layer.key;
            } else {
                layerKey = null;
            }
            // feed is assigned inside the condition below. The link needs either a layer feed
            // marked rail or a leg mode of "rail" or "intercity", and in both cases leg.dayOffset
            // must be 0; otherwise koleoUrl stays null.
            Feed feed;
            String koleoUrl;
            // timetable link only for rail legs
            if ((layerKey != null && (feed = layerKey.feed) != null && feed.rail || (Intrinsics.areEqual(leg.mode, "rail") || Intrinsics.areEqual(leg.mode, "intercity")))
                    && leg.dayOffset == 0) {
                String fromSlug = RouteDetailsKt.slug(leg.fromStop);
                String toSlug = RouteDetailsKt.slug(leg.toStop);
                // No link is built when either slug is empty or both stops give the same slug.
                if (fromSlug.length() == 0 || toSlug.length() == 0 || fromSlug.equals(toSlug)) {
                    koleoUrl = null;
                } else {
                    FeedRepository timetable = FeedRepository.INSTANCE;
                    Object[] dateParts = new Object[3];
                    // The base date is FeedRepository.todayWarsaw() parsed as an ISO date.
                    // leg.start is divided by 86400 and floored to whole days, then added. For
                    // example, start = 90000 gives floor(1.04) = 1 extra day, and start = 3600
                    // gives 0.
                    LocalDate serviceDate = LocalDate.parse(timetable.todayWarsaw());
                    double departure = leg.start;
                    LocalDate travelDate = serviceDate.plusDays((int) Math.floor(departure / 86400));
                    dateParts[0] = travelDate.getDayOfMonth();
                    dateParts[1] = travelDate.getMonthValue();
                    dateParts[2] = travelDate.getYear();
                    // The date is written day-month-year, padded to two, two and four digits (day
                    // 5 and month 3 become "05-03-" before the year). An underscore and the clock
                    // time of leg.start follow.
                    koleoUrl = "https://koleo.pl/rozklad-pkp/" + fromSlug + "/" + toSlug + "/"
                            + String.format("%02d-%02d-%04d", Arrays.copyOf(dateParts, 3)) + "_" + RouteFormatKt.formatClock(leg.start);
                }
            } else {
                koleoUrl = null;
            }
            // The links group is always opened. The row inside appears only when the ticket has a
            // non-blank label or a link was built.
            composer.startGroup(-1155806721);
            if (ticket != null && ticket.label != null && !BlankChecks.isBlank(ticket.label) || koleoUrl != null) {
                UiModifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                // A spaceBetween arrangement across the full width separates the label from the
                // link.
                RowPolicy linksPolicy = RowColumnHelper.rowPolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
                int linksKey = composer.compoundKey;
                LocalValues linksLocals = composer.currentLocals();
                UiModifier linksModifier = ModifierMaterializer.materialize(composer, fullWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, linksPolicy);
                NodeUpdater.set(composer, setLocals, linksLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), linksKey)) {
                    Outlined.updateCompoundKey(linksKey, composer, linksKey, setKey);
                }
                NodeUpdater.set(composer, setModifier, linksModifier);
                composer.startGroup(-1216557631);
                // ticket is checked again because the row may exist only for the link.
                if (ticket != null) {
                    String label = ticket.label;
                    if (label != null && !BlankChecks.isBlank(label)) {
                        long labelSize = TextUnits.spFraction(10.5);
                        AppText.text(label, null, colors.textColor, labelSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                                3072, 3120, 120818);
                    }
                }
                composer.endGroup(false);
                composer.startGroup(-1216551921);
                if (koleoUrl != null) {
                    UiModifier linkPadding = androidx.compose.foundation.layout.b_2.k(modifier, badgeEnd, 0.0F, 0.0F, 0.0F, 14);
                    composer.startGroup(-1216549698);
                    LinkHandler uriHandler = this.uriHandler;
                    // The click action is rebuilt only when the handler instance or the URL
                    // changes, or when nothing has been remembered yet. Otherwise the remembered
                    // SettingsAction is reused.
                    boolean invalid = composer.changedInstance(uriHandler) | composer.changed(koleoUrl);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == EmptySlot.INSTANCE) {
                        onClick = new SettingsAction(uriHandler, 2, koleoUrl);
                        composer.updateRememberedValue(onClick);
                    }
                    NullaryFunction openLink = (NullaryFunction) onClick;
                    composer.endGroup(false);
                    UiModifier clickable = androidx.compose.foundation.a_2.d(linkPadding, false, null, openLink, 7);
                    long linkSize = TextUnits.spFraction(11.5);
                    AppText.text("Koleo", clickable, colors.linkColor, linkSize, null, stopWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199686, 0, 131024);
                }
                composer.endGroup(false);
                // Closes the links row node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // The footer is the column's last child. The following endGroup(true) closes the outer
            // column.
            LegInfo.footer(leg, composer, 0);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
