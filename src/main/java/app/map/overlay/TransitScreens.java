/*
 * Builds the transit panel in a composer, with showSection as the shared frame each section passes
 * through. showTransitScreen stacks a header with a loading line, region hint and failed-feed
 * names, then the nearby-departures section, fixed and conditional sections, and a legend button.
 * showNearbyDepartures keeps two remembered states and restarts a fetcher effect when the map
 * center, zoom gate, loaded feeds or filter settings change. It frames its list only when the map
 * is close enough. Each function opens a restart group, decides from its change bits whether to
 * skip, and on close stores a restart object that re-invokes it with the same arguments.
 */
package app.map.overlay;

import app.api.FeedRepository;
import app.api.FunctionTable;
import app.api.GeoPoint;
import app.functions.BinaryFunction;
import app.functions.UnaryFunction;
import app.home.ComposeLambda;
import app.home.NavComposables;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import collections.ItemListProvider;
import collections.ListSortUtils;
import collections.ListUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import fonts.FontWeightValue;
import helpers.ErrorMessages;
import insets.InsetsHelper;
import lambdas.ComposableLambdaFactory;
import lambdas.TimeRange;
import layout.Arrangement;
import layout.ColumnHelper;
import layout.ColumnPolicy;
import layout.RowColumnHelper;
import layout.RowPolicy;
import layout.SpacingValue;
import layout.WeightModifier;
import material.TransitBottomSheet;
import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;
import runtime.ColorProvider;
import runtime.ComposeNode;
import runtime.Composer;
import runtime.ComposerSentinel;
import runtime.ComposerSetters;
import runtime.RecomposeScope;
import runtime.StateFlow;
import sequences.Filters;
import sequences.Sequences;
import sequences.Transform;
import settings.ThemeState;
import text.TextStyleValue;
import theme.AppColors;
import theme.AppText;
import theme.Divider;
import theme.LocalAppColors;
import theme.ThemeColors;
import theme.ThemeTypography;
import ui.Alignment;
import ui.FillModifier;
import ui.Modifier;
import ui.ModifierSetup;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitScreens {
    /**
     * Maps twelve category keys to Polish display labels. A key that is not listed simply has no
     * entry.
     */
    public static final Object transportTypes;

    static {
        transportTypes = MapsKt.mapOf(
                new Pair("tram", "Tramwaj"),
                new Pair("bus", "Autobus"),
                new Pair("trolley", "Trolejbus"),
                new Pair("metro", "Metro"),
                new Pair("suburban", "Kolej miejska"),
                new Pair("rail", "Kolej regionalna"),
                new Pair("intercity", "Kolej dalekobieżna"),
                new Pair("night", "Nocny"),
                new Pair("coach", "Autokar"),
                new Pair("ferry", "Prom"),
                new Pair("cable", "Kolej linowa"),
                new Pair("special", "Specjalna")
        );
    }

    /**
     * Frames a section as a full-width column. It holds a bottom-aligned row, with the bold title
     * taking the remaining width and an optional caption subtitle, followed by the content lambda.
     * Callers here pass mask 2 with a null subtitle, or mask 0 with a real one.
     */
    public static final void showSection(String sectionTitle, String sectionSubtitle, TimeRange content, Composer composer, int changedVal, int mask) {
        composer.startRestartGroup(-131670633);

        // changedVal packs per-parameter flags: bits 1 and 2 for the title, 4 and 5 for the
        // subtitle, and 7 and 8 for the content. A comparison runs only where the caller left a
        // slot at zero, and it records 4 for changed or 2 for unchanged, shifted to that slot.
        int defObjChanged2 = changedVal;
        if ((changedVal & 6) == 0) {
            defObjChanged2 |= composer.changed(sectionTitle) ? 4 : 2;
        }

        String subtitle;
        // An omitted subtitle gets 48 in its slot, marking it as unchanging so it never forces a
        // rerun.
        if ((mask & 2) != 0) {
            int num8 = defObjChanged2 | 48;
            subtitle = sectionSubtitle;
            defObjChanged2 = num8;
        } else if ((changedVal & 48) == 0) {
            defObjChanged2 |= composer.changed(sectionSubtitle) ? 32 : 16;
            subtitle = sectionSubtitle;
        } else {
            subtitle = sectionSubtitle;
        }

        if ((changedVal & 384) == 0) {
            defObjChanged2 |= composer.changedInstance(content) ? 256 : 128;
        }

        // 0x93 selects bit 0 plus the low bit of each slot, and 146 means all three inputs are
        // unchanged with nothing forced. For example, changedVal 390 with mask 2 becomes 390|48 =
        // 438. Then 438 & 0x93 = 2+16+128 = 146, so the section is skipped whenever the composer
        // is skipping.
        if ((defObjChanged2 & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The subtitle parameter was left out by the caller
            if ((mask & 2) != 0) {
                subtitle = null;
            }

            FillModifier fillModifier = FillModifier.instance;
            Modifier modifier2 = androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F);
            Modifier modifier3 = androidx.compose.foundation.layout.b_2.j(modifier2, 0.0F, 10, 1);

            ColumnPolicy columnPolicy = ColumnHelper.columnPolicy(new SpacingValue(8), Alignment.start, composer, 6);
            int quality = composer.compoundKeyHash;
            ComposeNode composeNode = composer.currentLocals();
            Modifier modifier4 = ModifierSetup.materialize(composer, modifier3);
            NodeFactory factoryD = NodeLayoutKeys.constructor;
            // The column node is created only while inserting. On recomposition useNode keeps the
            // existing node, and the setters below update what differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factoryD);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicyA = NodeLayoutKeys.setPolicy;
            ComposerSetters.set(composer, setPolicyA, columnPolicy);
            NodeSetter setNodeB = NodeLayoutKeys.setLocals;
            ComposerSetters.set(composer, setNodeB, composeNode);
            NodeSetter setPolicyC = NodeLayoutKeys.setCompositeHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), quality)) {
                ErrorMessages.updateCompositeHash(quality, composer, quality, setPolicyC);
            }
            NodeSetter setPolicyE = NodeLayoutKeys.setModifier;
            ComposerSetters.set(composer, setPolicyE, modifier4);

            // The row is aligned to the bottom, so the smaller caption sits at the lower edge
            // beside the heading-sized title.
            RowPolicy rowPolicy = RowColumnHelper.rowPolicy(Arrangement.start, Alignment.bottom, composer, 48);
            int quality2 = composer.compoundKeyHash;
            ComposeNode composeNode2 = composer.currentLocals();
            Modifier modifier5 = ModifierSetup.materialize(composer, fillModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factoryD);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, setPolicyA, rowPolicy);
            ComposerSetters.set(composer, setNodeB, composeNode2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), quality2)) {
                ErrorMessages.updateCompositeHash(quality2, composer, quality2, setPolicyC);
            }
            ComposerSetters.set(composer, setPolicyE, modifier5);

            Modifier modifier6 = WeightModifier.weight(1.0F);
            TextStyleValue textStyle = ((AppColors) composer.consume(LocalAppColors.key)).heading;
            FontWeightValue fontWeight = FontWeightValue.bold;
            // defObjChanged2 & 14 passes the title's own slot on. 196608 is 3 shifted left by 16,
            // the unchanging flag for the sixth argument, which is the constant bold weight.
            AppText.text(sectionTitle, modifier6, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, defObjChanged2 & 14 | 196608, 0, 65500);

            // The subtitle sits in its own group, so it can appear or disappear without shifting
            // the slots of what follows.
            composer.startGroup(-315129335);
            if (subtitle != null) {
                TextStyleValue bodyStyle = ((AppColors) composer.consume(LocalAppColors.key)).caption;
                AppText.text(subtitle, null, ((ThemeColors) composer.consume(ThemeTypography.key)).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            // Closes the row node. The content is rendered after it, below the title row.
            composer.endGroup(true);
            // Shifting right by 6 moves the content slot (bits 7 and 8) down to bits 1 and 2. For
            // 438 this gives 6, the unchanging flag.
            ErrorMessages.renderContent(defObjChanged2 >> 6 & 0xe, content, composer, true);
        }

        RecomposeScope current = composer.endRestartGroup();
        if (current != null) {
            // The restart object keeps the defaulted subtitle plus the original changedVal and
            // mask, so a rerun repeats the same omitted-subtitle handling.
            current.block = new SectionRestart(sectionTitle, subtitle, content, changedVal, mask);
        }
    }

    /**
     * The placeholder content lambda is the only input compared for skipping. Everything else
     * shown is read from shared holders while composing.
     */
    public static final void showTransitScreen(int changedVal, Composer composer) {

        final Composer composer2 = composer;
        TimeRange timeRange = NavComposables.placeholder;
        int defObjChanged = changedVal;
        composer2.startRestartGroup(1578377550);
        // With the placeholder unchanged and bit 0 clear, (flags & 3) equals 2 and the whole
        // screen may be skipped.
        if ((changedVal & 6) == 0) {
            defObjChanged = changedVal | (composer2.changedInstance(timeRange) ? 4 : 2);
        }
        final int changedZero = defObjChanged;
        if ((defObjChanged & 3) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            boolean darkTheme = ThemeState.isDark(composer2);
            // This single read of the feed list feeds the failed-feed names, the options section
            // and the category keys. The loading and failure checks call feedStates() again.
            Iterable requestOptions = TransitData.feedStates();
            FillModifier fillModifier27 = FillModifier.instance;
            final Modifier modifier8 = fillModifier27;
            Modifier modifier31 = androidx.compose.foundation.layout.c_2.d(modifier8, 1.0F);
            Modifier modifier32 = InsetsHelper.padding(modifier31, InsetsHelper.safeArea(composer2));
            final Modifier mod = androidx.compose.foundation.layout.b_2.j(modifier32, 16, 0.0F, 2);

            // The outer column stacks everything from the header down to the placeholder. Its
            // first child is a row spaced 8 apart and centred vertically.
            final ColumnPolicy colPolicyRef20 = ColumnHelper.columnPolicy(Arrangement.top, Alignment.start, composer2, 0);
            final int quality30 = composer2.compoundKeyHash;
            final ComposeNode composeNodeRef50 = composer2.currentLocals();
            final Modifier modifMod45 = ModifierSetup.materialize(composer2, mod);
            final NodeFactory factoryFact2 = NodeLayoutKeys.constructor;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factoryFact2);
            } else {
                composer2.useNode();
            }
            final Composer composer35 = composer2;
            ComposerSetters.set(composer35, NodeLayoutKeys.setPolicy, colPolicyRef20);
            ComposerSetters.set(composer35, NodeLayoutKeys.setLocals, composeNodeRef50);
            if (composer35.inserting || !Intrinsics.areEqual(composer35.rememberedValue(), quality30)) {
                ErrorMessages.updateCompositeHash(quality30, composer35, quality30, NodeLayoutKeys.setCompositeHash);
            }
            ComposerSetters.set(composer35, NodeLayoutKeys.setModifier, modifMod45);
            RowPolicy qualityFact35 = RowColumnHelper.rowPolicy(new SpacingValue(8), Alignment.centerVertically, composer2, 54);
            int changedFact36 = composer2.compoundKeyHash;
            ComposeNode afterPos37 = composer2.currentLocals();
            Modifier modifier38 = ModifierSetup.materialize(composer2, modifier8);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factoryFact2);
            } else {
                composer2.useNode();
            }
            final Composer composer4 = composer2;
            ComposerSetters.set(composer4, NodeLayoutKeys.setPolicy, qualityFact35);
            ComposerSetters.set(composer4, NodeLayoutKeys.setLocals, afterPos37);
            if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), changedFact36)) {
                ErrorMessages.updateCompositeHash(changedFact36, composer4, changedFact36, NodeLayoutKeys.setCompositeHash);
            }
            ComposerSetters.set(composer4, NodeLayoutKeys.setModifier, modifier38);
            // This group wraps the conditional progress line so its presence does not move the
            // slots of the hint text.
            composer4.startGroup(-1997441389);
            // Progress line while any feed is still loading
            List list = TransitData.feedStates();
            boolean anyLoading = false;
            if (!list.isEmpty()) {
                // The scan stops at the first feed whose loading flag is true, so one such feed is
                // enough.
                for (Object next : list) {
                    if (((Boolean) ((Journey) next).loading.getValue()).booleanValue()) {
                        anyLoading = true;
                        break;
                    }
                }
            }
            if (anyLoading) {
                Divider.line(androidx.compose.foundation.layout.c_2.i(modifier8, 14), 0L, 2, 0L, 0, composer4, 390, 26);
            }
            composer4.endGroup(false);

            // Country-level feeds are dropped, so only city feeds contribute names to the hint.
            ArrayList cityFeeds = new ArrayList();
            for (Object element : requestOptions) {
                Journey filterItem = (Journey) element;
                if (!filterItem.layer.isCountry()) {
                    cityFeeds.add(element);
                }
            }

            ArrayList cityNames = new ArrayList(CollectionUtils.sizeOrDefault(cityFeeds, 10));
            for (Object next : cityFeeds) {
                Journey it = (Journey) next;
                cityNames.add(it.layer.city.name);
            }
            // distinct leaves one name per city: two feeds for one city plus one for another give
            // two names.
            List result = ListUtils.distinct(cityNames);
            String mapRegionHint;

            // The hint is chosen in order. With no cities known yet it shows a loading message.
            // With no city feeds in view it shows one of two notes split at zoom 9: 8.5 gets the
            // zoom-in advice, and 11 gets the nothing-in-view note. Otherwise the city names are
            // joined after the "Na mapie: " prefix.
            if (FeedRepository.cities.isEmpty()) {
                mapRegionHint = "Wczytywanie listy rozkładów…";
            } else if (result.isEmpty()) {
                double doubleValue = ((Number) CacheKeys.zoom.getValue()).doubleValue();
                if (doubleValue < 9.0) {
                    mapRegionHint = "Przybliż mapę do miasta, żeby zobaczyć komunikację miejską. Kolej i przewoźnicy krajowi są zawsze.";
                } else {
                    mapRegionHint = "W tym widoku nie ma miast z rozkładem – widać kolej i przewoźników krajowych.";
                }
            } else {
                List<String> names = result;
                if (names.isEmpty()) {
                    mapRegionHint = "W tym widoku nie ma miast z rozkładem – widać kolej i przewoźników krajowych.";
                } else {
                    String bodyRange = ListUtils.joinToString(names, null, null, null, null, 63);
                    mapRegionHint = ErrorMessages.concat("Na mapie: ", bodyRange, " oraz kolej i przewoźnicy krajowi");
                }
            }
            String resourceKey = mapRegionHint;
            TextStyleValue contentStyle = ((AppColors) composer4.consume(LocalAppColors.key)).body;
            AppText.text(resourceKey, null, ((ThemeColors) composer4.consume(ThemeTypography.key)).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentStyle, composer4, 0, 0, 65530);
            // Closes the header row node, so the failure text below goes directly into the outer
            // column.
            composer4.endGroup(true);
            composer4.startGroup(-1883349711);
            // Names of the feeds that failed to load
            List configOptions = TransitData.feedStates();
            boolean anyFailed = false;
            if (!configOptions.isEmpty()) {
                for (Object next : configOptions) {
                    if (((Boolean) ((Journey) next).noData.getValue()).booleanValue()) {
                        anyFailed = true;
                        break;
                    }
                }
            }
            // Only feeds whose noData flag is true are named. The remembered FunctionTable(16) is
            // passed to joinToString as its transform, and it is created once for this group and
            // then reused.
            if (anyFailed) {
                ArrayList filteredOptions = new ArrayList();
                for (Object element : requestOptions) {
                    Journey f = (Journey) element;
                    if (((Boolean) f.noData.getValue()).booleanValue()) {
                        filteredOptions.add(element);
                    }
                }
                composer4.startGroup(-1883346928);
                Object iconResId = composer4.rememberedValue();
                if (iconResId == ComposerSentinel.empty) {
                    FunctionTable wrapper19 = new FunctionTable(16);
                    composer4.updateRememberedValue(wrapper19);
                    iconResId = wrapper19;
                }
                UnaryFunction block19 = (UnaryFunction) iconResId;
                composer4.endGroup(false);
                String errorText = "Nie udało się wczytać: ".concat(ListUtils.joinToString(filteredOptions, null, null, null, block19, 31));
                AppText.text(errorText, null, ((ThemeColors) composer4.consume(ThemeTypography.key)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) composer4.consume(LocalAppColors.key)).label, composer4, 0, 0, 65530);
            }
            composer4.endGroup(false);
            boolean itemIndex = darkTheme;
            // The dark-theme flag is handed on as the details argument of the nearby-departures
            // section.
            showNearbyDepartures(itemIndex, composer2, 0);

            TimeRange requestOptions2 = SectionContents.travelTime;
            // 390 with mask 2 marks the title and content as unchanging and the subtitle as
            // omitted.
            showSection("Czas przejazdu", null, requestOptions2, composer2, 390, 2);
            ScreenLambda.mapPanel.f(composer2, 0);

            // Both alert sources are summed. For example, 2 and 0 give a section whose
            // CityAlertList receives 2, while a total of 0 draws nothing inside the surrounding
            // group.
            int configOptionCount = TransitData.alerts().size();
            int totalAlerts = TransitData.cityAlerts().size() + configOptionCount;
            composer2.startGroup(-1883268871);
            if (totalAlerts > 0) {
                TimeRange alertContent = ComposableLambdaFactory.create(-1743212570, new CityAlertList(totalAlerts), composer2);
                showSection("Utrudnienia", null, alertContent, composer2, 390, 2);
            }
            composer2.endGroup(false);

            // The options content receives the full feed list, including country feeds.
            TimeRange optionGroup = ComposableLambdaFactory.create(1355335969, new TripScreenLambda(0, requestOptions), composer2);
            showSection("Co pokazać", null, optionGroup, composer2, 390, 2);

            // The feeds' statuses form the key for the cached category list. The categories are
            // rebuilt only when composer.changed finds this list differs from the previous one, or
            // when nothing is cached yet.
            List filterKeys = new ArrayList(CollectionUtils.sizeOrDefault(requestOptions, 10));
            for (Object next : requestOptions) {
                filterKeys.add(((Journey) next).getStatus());
            }
            composer2.startGroup(-1883206647);
            boolean filterItem = composer2.changed(filterKeys);
            Object filterKeys2 = composer2.rememberedValue();
            if (filterItem || filterKeys2 == ComposerSentinel.empty) {
                // Categories come from loaded feeds only. Each feature's type is mapped and passed
                // through Filters.flatten before being added, then distinct removes repeats across
                // feeds.
                ArrayList selectedOptions = TransitData.loadedFeeds();
                ArrayList categories = new ArrayList();
                for (Object element : selectedOptions) {
                    Journey stop = (Journey) element;
                    List items = stop.getData().features;
                    Transform mapped2 = new Transform(new ItemListProvider(0, items), (kotlin.jvm.functions.Function1<Object, Object>) info -> ((app.api.LayerFeatureInfo) info).type, 1);
                    Filters filtered2 = Filters.flatten;
                    ListSortUtils.addAll(categories, Sequences.toList(new Transform(mapped2, filtered2, 0)));
                }
                filterKeys2 = ListUtils.distinct(categories);
                composer2.updateRememberedValue(filterKeys2);
            }
            List categoryList = (List) filterKeys2;
            composer2.endGroup(false);

            composer2.startGroup(-1883203339);
            // An empty category list draws no section. 438 marks the title, subtitle and content
            // as unchanging, and mask 0 keeps the given subtitle.
            if (!categoryList.isEmpty()) {
                TimeRange requestBlock = ComposableLambdaFactory.create(-1574068795, new ScreenContent(1, categoryList, darkTheme), composer2);
                showSection("Rodzaje pojazdów", "stuknij: ukryj", requestBlock, composer2, 438, 0);
            }
            composer2.endGroup(false);

            // The "Legenda" button (ScheduleContent 1, which nothing showed) opens the legend sheet.
            TransitBottomSheet.button((kotlin.jvm.functions.Function0<Object>) () -> {
                // The action only sets AreaStateHolder.showStopList to true, and nothing in this
                // function sets it back to false.
                AreaStateHolder.showStopList.setValue(true);
                return kotlin.Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, SheetComposables.legendButtonContent, composer2, 805306374, 510);
            // The placeholder is rendered last, below the legend button, using the slot bits
            // computed into changedZero.
            ErrorMessages.renderContent(changedZero & 0xe, timeRange, composer2, true);
        }
        RecomposeScope td16 = composer2.endRestartGroup();
        if (td16 != null) {
            // The restart object keeps the original changedVal rather than the computed flags, so
            // a rerun recomputes them.
            Object operation = new ComposeLambda(changedVal);
            td16.block = operation;
        }
    }

    /**
     * details is the only parameter and the only input compared for skipping. It reaches the
     * content as its expanded flag.
     */
    public static final void showNearbyDepartures(boolean details, Composer composer, int changedValue) {
        final Composer composer1 = composer;
        composer1.startRestartGroup(-2129312052);
        int var4 = changedValue;
        if ((changedValue & 6) == 0) {
            var4 |= composer1.changedFlag(details) ? 4 : 2;
        }
        if ((var4 & 3) == 2 && composer1.isSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // For example, with a center set, zoom 13.9 keeps the gate closed and no section is
            // drawn, while 14.0 opens it. A null center always keeps it closed.
            GeoPoint keyA = (GeoPoint) CacheKeys.center.getValue();
            // Departures are only fetched when zoomed in close enough
            boolean isFetching = keyA != null && ((Number) CacheKeys.zoom.getValue()).doubleValue() >= 14.0;
            composer1.startGroup(1706208004);
            Object instance4 = composer1.rememberedValue();
            ColorProvider instance18 = ComposerSentinel.empty;
            ColorProvider instance5 = ColorProvider.defaultPolicy;
            // Each state is remembered once. Departures start as null, which the content shows as
            // loading, and the second state starts at TransitData.initialDistance().
            if (instance4 == instance18) {
                instance4 = ComposerSetters.mutableStateOf(null, instance5);
                composer1.updateRememberedValue(instance4);
            }
            StateFlow departuresStateRemembered = (StateFlow) instance4;
            composer1.endGroup(false);
            composer1.startGroup(1706210110);
            Object instance6 = composer1.rememberedValue();
            if (instance6 == instance18) {
                instance6 = ComposerSetters.mutableStateOf(TransitData.initialDistance(), instance5);
                composer1.updateRememberedValue(instance6);
            }
            StateFlow distanceStateRemembered = (StateFlow) instance6;
            composer1.endGroup(false);
            ArrayList feeds = TransitData.loadedFeeds();
            // The effect keys include the filter settings. The remembered fetcher block, however,
            // is rebuilt only when the gate, the feed list or the center changes.
            Object[] keysX8 = {keyA, isFetching, feeds, TransitData.filterSettings()};
            composer1.startGroup(1706214448);

            // The non-short-circuit | runs all three change checks every time, so each key's
            // current value is recorded even after an earlier one already differed.
            boolean keysChanged = composer1.changedFlag(isFetching) | composer1.changedInstance(feeds) | composer1.changed(keyA);
            Object expr11 = composer1.rememberedValue();
            if (keysChanged || expr11 == instance18) {
                // The fetcher receives the gate value, the feeds, the center and both remembered
                // states. It is also created on the first run, when nothing is remembered.
                PeriodicFetcher blockX11 = new PeriodicFetcher(isFetching, distanceStateRemembered, feeds, keyA, departuresStateRemembered, null);
                expr11 = blockX11;
                composer1.updateRememberedValue(blockX11);
            }
            BinaryFunction operation5 = (BinaryFunction) expr11;
            composer1.endGroup(false);
            // The effect is launched before the gate is tested, so it is keyed and restarted even
            // when isFetching is false and no section follows.
            ComposerSetters.launchEffect(keysX8, operation5, composer1);
            // With the gate closed, the restart group is ended and its restart object stored here
            // before returning, so the ending below is not reached a second time.
            if (!isFetching) {
                RecomposeScope td12 = composer1.endRestartGroup();
                if (td12 != null) {
                    Object obj6 = new FlagRestart(changedValue, details, 0);
                    td12.block = obj6;
                }
                return;
            } else {
                // The content reads the remembered states on each of its own runs. The 700 m
                // figure appears here only as subtitle text.
                TimeRange arg53 = ComposableLambdaFactory.create(227335148, new NearbyDeparturesContent(feeds, departuresStateRemembered, details, distanceStateRemembered), composer1);
                showSection("Odjazdy w pobliżu", "do 700 m od środka mapy", arg53, composer1, 438, 0);
            }
        }

        // Reached after a skip or after the section is framed. It is the single endRestartGroup
        // for those two paths.
        RecomposeScope td1 = composer1.endRestartGroup();
        if (td1 != null) {
            Object obj7 = new FlagRestart(changedValue, details, 1);
            td1.block = obj7;
        }
    }
}
