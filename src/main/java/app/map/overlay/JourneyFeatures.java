/*
 * Builds the map screen and supplies the geometry and label helpers its map effects use.
 * TransitMap keeps a MapView plus two shared states, one for the map and one for its Style, and
 * hands both to a chain of keyed launched effects that redraw vehicle, shape, route, alert, bike,
 * trip and label layers whenever their key arrays change. The same composable stacks overlay
 * cards, chips and bottom sheets over the map, and which ones appear depends on MapUiState,
 * TransitData and AreaStateHolder flags. The static helpers below it build GeoJSON features,
 * MapLibre line layers and label images, and measure routes on screen for label placement. Those
 * map calls only make sense once the map and style states hold values, since each helper reads
 * from them.
 */
package app.map.overlay;

import activity.RegistryOwner;
import activityresult.LauncherHolder;
import activityresult.ManagedLauncher;
import activityresult.RegistryKeys;
import activityresult.RegistryOwnerLocal;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.api.GeoPoint;
import app.api.GeoUtils;
import app.api.Trip;
import app.api.LayerData;
import app.api.RouteLeg;
import app.api.Station;
import app.api.NodeGeometry;
import app.api.TripDetails;

import arrange.Arrangements;
import arrange.Boxes;
import arrange.ColumnPolicy;
import arrange.Columns;
import arrange.RowPolicy;
import arrange.Rows;
import arrange.Spacing;

import kotlin.collections.EmptyList;
import collect.Iterables;
import collect.Lists;
import collect.Sizes;

import component.HostActivity;
import component.ResultRegistry;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import contracts.PermissionsContract;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.Triple;

import corners.RoundedShape;
import corners.Shapes;

import app.home.StateAction;
import app.home.TransitColors;

import effects.LauncherRegistration;

import fn.Callback0;
import fn.Callback1;
import fn.Callback2;

import graphics.ColorMath;
import graphics.ColorValue;

import lang.IdCounter;

import material.ActionButtons;
import material.Cards;
import material.ChipColors;
import material.ChipDefaults;
import material.Chips;
import material.Palette;
import material.PaletteLocal;
import material.Sheets;
import material.TextStyles;
import material.TextStylesLocal;
import material.Texts;

import measure.LayoutPolicy;

import misc.Shared;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import outline.Outlined;

import app.alerts.RouteController;
import planner.TimeFormat;

import platform.LinkHandler;
import platform.PlatformLocals;

import runtime.ComposeOps;
import runtime.EffectSlot;
import runtime.IntState;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.Sentinel;
import runtime.Slots;
import runtime.StateHolder;
import runtime.UiComposer;

import text.TextStyleSpec;

import theme.DarkTheme;

import ui.Alignments;
import ui.BaseModifier;
import ui.BoxAlignment;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;

/**
 * Holds only static members: composables that take an explicit composer and change mask, and plain
 * helpers that work on MapLibre and GeoJSON objects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class JourneyFeatures {

    // Card for the selected station; the card body is a remembered lambda that gets the station
    // and the click callback, so the dismiss action is handled inside it.
    public static final void ShowStopInfo(final Station st, final UiModifier modifier, final Callback0 onClick,
            UiComposer composer, final int changed) {
        composer.startRestartGroup(551487332);
        // The dirty mask gives each parameter a three-bit field: bit value 4 marks it as changed,
        // 2 as unchanged. Fields the caller already settled in changed are kept as they came.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composer.changed(st)) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= (composer.changed(modifier)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= (composer.changedInstance(onClick)) ? 256 : 128;
        }

        // Recomposes unless every parameter reports unchanged (2, 16 and 128 all set) with bit
        // value 1 clear and the composer is skipping; for example dirty 146 skips, while 150
        // (station changed) runs again.
        if ((dirty & 147) != 146 || !composer.isSkipping()) {
            final RoundedShape shape = Shapes.rounded(16);
            // Fills the full width of the incoming modifier, so the caller's padding and alignment
            // are kept and the card stretches across that slot.
            final UiModifier boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            Cards.card(boxModifier, shape, null, null, null,
                    ComposableLambdas.remember(-577938126, new TransitCardContent(onClick, 0, st), composer),
                    composer, 196608, 28);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block lets the runtime call this composable again with the same arguments
        // when only this scope is invalidated; the original changed mask is passed, not the dirty
        // one.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TimeLambda(st, (Modifier) modifier, (app.functions.NullaryFunction) onClick, changed);
        }
    }

    // Card that describes one route; the remembered body gets the route and the current theme
    // darkness so its colours match the map.
    public static final void RouteChip(final RouteInfo rb, final UiModifier modifier, UiComposer composer,
            final int changed) {
        composer.startRestartGroup(412874276);
        int dirty = changed;
        // changedInstance compares by identity, so a new RouteInfo object counts as changed even
        // if it is equal by value.
        if ((changed & 6) == 0) {
            dirty |= (composer.changedInstance(rb)) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= (composer.changed(modifier)) ? 32 : 16;
        }

        // Same skip rule with two parameters: 19 covers bit 1 plus each parameter's unchanged bit,
        // and 18 means both were reported unchanged.
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            // Darkness is read here and captured by the card body, so a theme switch recomposes
            // the card and rebuilds its colours.
            final boolean dark = DarkTheme.isDark(composer);
            final RoundedShape shape = Shapes.rounded(16);
            final UiModifier boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            Cards.card(boxModifier, shape, null, null, null,
                    ComposableLambdas.remember(1244795122, new PanelContent(rb, dark), composer),
                    composer, 196608, 28);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteCardRestart(changed, 0, rb, modifier);
        }
    }

    // Legend sheet content: one coloured dot row per transport kind, then ringed dots for the
    // other marker types, then a caption about vehicle dots.
    public static final void Legend(final boolean dark, UiComposer composer, final int changed) {
        composer.startRestartGroup(-214103122);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(dark) ? 4 : 2;
        }

        if ((dirty & 3) != 2 || !composer.isSkipping()) {
            // Each pair holds a kind key and its display label; the key only feeds
            // TransitColors.lookupColor, so adding a kind here needs a matching colour there.
            Iterable kinds = Lists.of(new Pair[] {
                    new Pair("tram", "Tramwaj"),
                    new Pair("bus", "Autobus"),
                    new Pair("trolley", "Trolejbus"),
                    new Pair("metro", "Metro"),
                    new Pair("suburban", "Kolej miejska"),
                    new Pair("rail", "Kolej regionalna"),
                    new Pair("intercity", "Kolej dalekobie\u017cna"),
                    new Pair("night", "Nocny"),
                    new Pair("coach", "Autokar"),
                    new Pair("ferry", "Prom"),
                    new Pair("cable", "Kolej linowa")});
            BaseModifier root = BaseModifier.INSTANCE;
            // Full-width column padded 16 horizontally and 24 at the bottom, so the last caption
            // clears the sheet edge.
            UiModifier columnModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(root, 1.0F),
                            16, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 24, 7);
            // Children are spaced 8 apart and aligned to the start edge.
            ColumnPolicy columnPolicy = Columns.measurePolicy(new Spacing(8), Alignments.START, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            NodeFactory columnFactory = NodeOps.CONSTRUCTOR;
            // Emits the column layout node: it is created on first insertion and reused on later
            // passes, then policy, locals and modifier are written into it before the children are
            // emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.setNodeValue(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            ComposeOps.setNodeValue(composer, NodeOps.SET_LOCALS, columnLocals);
            NodeSetter columnKeySetter = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids rewriting an unchanged node property.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                Outlined.setKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
            }
            ComposeOps.setNodeValue(composer, NodeOps.SET_MODIFIER, columnMaterialized);
            Texts.text("Legenda", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) composer.consume(TextStylesLocal.LOCAL)).heading, composer, 6, 0, 65534);
            // A replace group wraps the loop, so the number of rows emitted inside it may differ
            // between passes without disturbing the slots that follow.
            composer.startReplaceGroup(54981248);
            Iterator iterator = kinds.iterator();
            VerticalAlignment centerVertically;
            // The loop reads CENTER_VERTICALLY before testing hasNext, so the variable is set even
            // for an empty list, and the marker loop below relies on it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                centerVertically = Alignments.CENTER_VERTICALLY;
                if (!hasNext) {
                    break;
                }
                Pair kind = (Pair) iterator.next();
                String key = (String) kind.getFirst();
                String label = (String) kind.getSecond();
                // Each row is its own reusable node with items laid out from the start and centred
                // vertically; the 14 size dot comes first, then the label with 10 leading padding.
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = Modifiers.materialize(composer, root);
                NodeFactory rowFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeOps.setNodeValue(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeOps.setNodeValue(composer, NodeOps.SET_LOCALS, rowLocals);
                NodeSetter rowKeySetter = NodeOps.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                    Outlined.setKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                ComposeOps.setNodeValue(composer, NodeOps.SET_MODIFIER, rowMaterialized);
                // Dot: a 14 square with a circular background in the kind's colour, chosen for the
                // current theme.
                Boxes.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(root, 14),
                        TransitColors.lookupColor(key, dark), Shapes.CIRCLE), composer, 0);
                Texts.text(label, androidx.compose.foundation.layout.b_2.k(root, 10, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                // Closes the row node opened by startReusableNode above; end(true) marks a node
                // group, while end(false) closes a plain group.
                composer.end(true);
            }
            composer.end(false);
            Cards.divider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(54997859);
            // Three marker explanations, each pairing a colour with its label; the first two
            // colours are built from literal ARGB values and the third is the shared stop fill.
            Pair[] markers = new Pair[3];
            long bikeColor = ColorMath.fromArgb(4280468830L);
            ColorValue bikeValue = new ColorValue(bikeColor);
            markers[0] = new Pair(bikeValue, "Stacja rowerowa z rowerami (szara \u2013 pusta)");
            long alertColor = ColorMath.fromArgb(4294286859L);
            ColorValue alertValue = new ColorValue(alertColor);
            markers[1] = new Pair(alertValue, "Utrudnienie albo komunikat");
            long stopColor = ColorValue.STOP_FILL;
            ColorValue stopValue = new ColorValue(stopColor);
            markers[2] = new Pair(stopValue, "Przystanek (od przybli\u017cenia ulic)");
            for (Pair marker : (List<Pair>) Lists.of(markers)) {
                // ColorValue wraps the packed colour so it can sit in a Pair; it is unwrapped here
                // to its raw long value.
                long color = ((ColorValue) marker.getFirst()).value;
                String label = (String) marker.getSecond();
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = Modifiers.materialize(composer, root);
                NodeFactory rowFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeOps.setNodeValue(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeOps.setNodeValue(composer, NodeOps.SET_LOCALS, rowLocals);
                NodeSetter rowKeySetter = NodeOps.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                    Outlined.setKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                ComposeOps.setNodeValue(composer, NodeOps.SET_MODIFIER, rowMaterialized);
                UiModifier dotSize = androidx.compose.foundation.layout.c_2.i(root, 14);
                long ringColor = ColorMath.fromArgb(4282865001L);
                RoundedShape circle = Shapes.CIRCLE;
                // a ringed dot: outer background, 2 dp padding, inner fill
                Boxes.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.a(dotSize, ringColor, circle), 2), color, circle), composer, 0);
                Texts.text(label, androidx.compose.foundation.layout.b_2.k(root, 10, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                composer.end(true);
            }
            composer.end(false);
            // Caption styling comes from the current text styles local, and its colour from the
            // palette's onSurfaceVariant.
            TextStyleSpec caption = ((TextStyles) composer.consume(TextStylesLocal.LOCAL)).caption;
            Texts.text("Kropka z bia\u0142\u0105 obw\u00f3dk\u0105 to pojazd w kolorze rodzaju; z w\u0142\u0105czonym GPS \u2013 pozycja na \u017cywo, inaczej wg rozk\u0142adu.",
                    null, ((Palette) composer.consume(PaletteLocal.LOCAL)).onSurfaceVariant, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
            // Closes the column node opened before the heading.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block that re-runs the legend with the same darkness flag.
            endRestartGroup.block = new FlagRestart(changed, dark, 2);
        }
    }

    // The map screen composable; it owns the MapView and the shared map and style states, and
    // starts every map effect.
    public static final void TransitMap(final UiModifier modifier, UiComposer composer, final int changed) {
        Sentinel emptySlot = Slots.EMPTY;
        composer.startRestartGroup(802759460);
        UiModifier shownModifier;
        // Only bits 1 and 2 of changed decide skipping here; the modifier is not compared, so the
        // result depends only on the caller's mask and whether the composer is skipping.
        if (((changed | 6) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            shownModifier = modifier;
        } else {
            BaseModifier root = BaseModifier.INSTANCE;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LinkHandler linkHandler = (LinkHandler) composer.consume(PlatformLocals.LINK_HANDLER);
            boolean dark = DarkTheme.isDark(composer);
            composer.startReplaceGroup(-155014322);
            // The MapView is created once, the first time this slot is empty, and then reused
            // across recompositions, so a context change alone doesn't replace it.
            Object viewSlot = composer.rememberedValue();
            if (viewSlot == emptySlot) {
                viewSlot = new MapView(context);
                composer.updateRememberedValue(viewSlot);
            }
            MapView view = (MapView) viewSlot;
            composer.end(false);
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer
                    .consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(-155011580);
            // Holds the MapLibreMap once it exists; it starts as null, and effects that read it
            // must handle that.
            Object mapSlot = composer.rememberedValue();
            Sentinel policy = Sentinel.STRUCTURAL;
            if (mapSlot == emptySlot) {
                mapSlot = ComposeOps.stateOf(null, policy);
                composer.updateRememberedValue(mapSlot);
            }
            StateHolder mapState = (StateHolder) mapSlot;
            composer.end(false);
            composer.startReplaceGroup(-155009506);
            // Holds the loaded Style; it starts as null, and every layer effect takes its style
            // through styleOf, which reads this state.
            Object styleSlot = composer.rememberedValue();
            if (styleSlot == emptySlot) {
                styleSlot = ComposeOps.stateOf(null, policy);
                composer.updateRememberedValue(styleSlot);
            }
            StateHolder styleState = (StateHolder) styleSlot;
            composer.end(false);
            composer.startReplaceGroup(-155004879);
            // The lifecycle callback is rebuilt when the view or the lifecycle owner instance
            // changes, and the disposable effect is keyed on the owner, so the effect is disposed
            // and set up again when the owner changes.
            boolean lifecycleChanged = composer.changedInstance(view) | composer.changedInstance(lifecycleOwner);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == emptySlot) {
                lifecycleSlot = new EffectFunction(view, 1, lifecycleOwner);
                composer.updateRememberedValue(lifecycleSlot);
            }
            Callback1 lifecycleEffect = (Callback1) lifecycleSlot;
            composer.end(false);
            ComposeOps.disposableEffect(lifecycleOwner, lifecycleEffect, composer);
            // The location permission request goes through an activity-result launcher; the result
            // callback gets the context and both map states so it can act on the map once
            // permission comes back.
            PermissionsContract contract = new PermissionsContract();
            composer.startReplaceGroup(-154952961);
            boolean contextChanged = composer.changedInstance(context);
            Object resultSlot = composer.rememberedValue();
            if (contextChanged || resultSlot == emptySlot) {
                resultSlot = new LocationPermissionCallback(context, (StateFlow) mapState, (StateFlow) styleState);
                composer.updateRememberedValue(resultSlot);
            }
            Callback1 onResult = (Callback1) resultSlot;
            composer.end(false);
            composer.startReplaceableGroup(-1408504823);
            ComposeOps.rememberUpdated(contract, composer);
            // rememberUpdated keeps the latest result callback in a state, so the registration
            // below always calls the current callback without registering again.
            StateHolder currentOnResult = ComposeOps.rememberUpdated(onResult, composer);
            // The registry key is saved across configuration changes, so the registration keeps
            // the same key after the activity is recreated.
            String registryKey = (String) Shared.rememberSaveable(new Object[0], null, RegistryKeys.RANDOM, composer,
                    3072, 6);
            composer.startReplaceableGroup(1418020823);
            RegistryOwner owner = (RegistryOwner) composer.consume(RegistryOwnerLocal.LOCAL);
            // If no owner is provided through the local, the context chain is unwrapped: a wrapper
            // that isn't an owner yields its base context, an owner ends the search, and a
            // non-wrapper ends it with null.
            if (owner == null) {
                Context ownerContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                while (true) {
                    if (ownerContext instanceof ContextWrapper) {
                        if (!(ownerContext instanceof RegistryOwner)) {
                            ownerContext = ((ContextWrapper) ownerContext).getBaseContext();
                            continue;
                        }
                    } else {
                        ownerContext = null;
                    }
                    owner = (RegistryOwner) ownerContext;
                    break;
                }
            }
            composer.end(false);
            // With no owner found, composition fails here rather than launching later without a
            // registry.
            if (owner == null) {
                throw new IllegalStateException(
                        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner must also be a HostActivity, since its resultRegistry field is read; any
            // other owner type makes this cast throw.
            HostActivity host = (HostActivity) owner;
            composer.startReplaceableGroup(-1672765924);
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == emptySlot) {
                holderSlot = new LauncherHolder();
                composer.updateRememberedValue(holderSlot);
            }
            LauncherHolder holder = (LauncherHolder) holderSlot;
            composer.end(false);
            composer.startReplaceableGroup(-1672765850);
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == emptySlot) {
                // The launcher is remembered once and wraps the holder; the holder gets its
                // registered launcher from the registration callback below.
                launcherSlot = new ManagedLauncher(holder);
                composer.updateRememberedValue(launcherSlot);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherSlot;
            composer.end(false);
            composer.startReplaceableGroup(-1672765582);
            boolean holderChanged = composer.changed(holder);
            ResultRegistry registry = host.resultRegistry;
            // Registration is rebuilt when the holder, registry, key, contract or callback state
            // changes; each of these is compared with changed.
            boolean registrationChanged = holderChanged | composer.changed(registry) | composer.changed(registryKey)
                    | composer.changed(contract) | composer.changed(currentOnResult);
            Object registrationSlot = composer.rememberedValue();
            if (registrationChanged || registrationSlot == emptySlot) {
                registrationSlot = new LauncherRegistration(holder, registry, registryKey, contract, currentOnResult, 2);
                composer.updateRememberedValue(registrationSlot);
            }
            Callback1 registration = (Callback1) registrationSlot;
            composer.end(false);
            // The effect slot is keyed on registry, key and contract, the inputs that would need a
            // fresh registration.
            boolean registryChanged = composer.changed(registry);
            boolean effectChanged = composer.changed(registryKey) | registryChanged | composer.changed(contract);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == emptySlot) {
                effectSlot = new EffectSlot(registration);
                composer.updateRememberedValue(effectSlot);
            }
            // Closes the outer replaceable group opened before rememberUpdated.
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-154950765);
            Object startupSlot = composer.rememberedValue();
            if (startupSlot == emptySlot) {
                // Startup work is remembered once and launched with Unit as its key, so it runs
                // once each time this composable enters composition and is not restarted by
                // recomposition.
                startupSlot = new StartupTask(2, null);
                composer.updateRememberedValue(startupSlot);
            }
            Callback2 startup = (Callback2) startupSlot;
            composer.end(false);
            ComposeOps.launchedEffect(composer, startup, unit);
            List feeds = TransitData.getFeeds();
            // With no feeds, the location chip and the loading card are both hidden.
            boolean noFeeds = feeds.isEmpty();
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            BoxAlignment topStart = Alignments.TOP_START;
            // Root box fills the whole screen and stacks children from the top start corner; the
            // overlays below are placed with boxScope alignments inside it.
            LayoutPolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = Modifiers.materialize(composer, fillSize);
            NodeFactory boxFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.setNodeValue(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
            ComposeOps.setNodeValue(composer, NodeOps.SET_LOCALS, boxLocals);
            NodeSetter boxKeySetter = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                Outlined.setKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
            }
            ComposeOps.setNodeValue(composer, NodeOps.SET_MODIFIER, boxMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.startReplaceGroup(1279528874);
            boolean viewChanged = composer.changedInstance(view);
            Object factorySlot = composer.rememberedValue();
            // The view factory captures the remembered MapView and the map state, and is rebuilt
            // only if the MapView instance changes.
            if (viewChanged || factorySlot == emptySlot) {
                factorySlot = new EffectFunction(view, 2, mapState);
                composer.updateRememberedValue(factorySlot);
            }
            Callback1 viewFactory = (Callback1) factorySlot;
            composer.end(false);
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, fillSize, null, composer, 48);
            // Most overlays appear only in the "view" mode; the stop sheet, the station card and
            // the other sheets below don't check it.
            boolean viewMode = Objects.equals(MapUiState.getMode(), "view");
            composer.startReplaceGroup(1279622420);
            // The location chip shows in view mode with feeds once loading has ended; it is
            // selected when a location fix exists.
            if (viewMode && !noFeeds && !(Boolean) MapUiState.loading.getValue()) {
                boolean located = TransitData.getLocationFix() != null;
                long background = ((Palette) composer.consume(PaletteLocal.LOCAL)).background;
                long chipContent = ColorValue.CHIP_CONTENT;
                ChipColors defaults = ChipDefaults.colors((Palette) composer.consume(PaletteLocal.LOCAL));
                // 16L marks an unset colour; those fall back to the defaults
                long containerColor = background == 16L ? defaults.container : background;
                long labelColor = chipContent != 16L ? chipContent : defaults.label;
                long leadingIconColor;
                if (chipContent != 16L) {
                    leadingIconColor = chipContent;
                } else {
                    leadingIconColor = defaults.leadingIcon;
                }
                long trailingIconColor = chipContent != 16L ? chipContent : defaults.trailingIcon;
                long disabledContainerColor = chipContent != 16L ? chipContent : defaults.disabledContainer;
                long disabledLabelColor = chipContent != 16L ? chipContent : defaults.disabledLabel;
                long disabledLeadingIconColor = chipContent != 16L ? chipContent : defaults.disabledLeadingIcon;
                long disabledTrailingIconColor = chipContent != 16L ? chipContent : defaults.disabledTrailingIcon;
                long selectedContainerColor = chipContent != 16L ? chipContent : defaults.selectedContainer;
                long disabledSelectedContainerColor = chipContent != 16L ? chipContent
                        : defaults.disabledSelectedContainer;
                long selectedLabelColor = chipContent != 16L ? chipContent : defaults.selectedLabel;
                long selectedLeadingIconColor = chipContent != 16L ? chipContent : defaults.selectedLeadingIcon;
                long selectedTrailingIconColor = chipContent != 16L ? chipContent : defaults.selectedTrailingIcon;
                ChipColors chipColors = new ChipColors(containerColor, labelColor, leadingIconColor, trailingIconColor,
                        disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                        selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor,
                        selectedLeadingIconColor, selectedTrailingIconColor);
                // The chip sits at top start with 12 on the left and the top inset above it, so it
                // clears the status area.
                UiModifier chipModifier = androidx.compose.foundation.layout.b_2.k(boxScope.a(root, topStart), 12,
                        MapUiState.topInset(), 0.0F, 0.0F, 12);
                composer.startReplaceGroup(1279624908);
                Object chipClickSlot = composer.rememberedValue();
                if (chipClickSlot == emptySlot) {
                    // Remembered once, so the chip keeps the same click object on every pass; the
                    // action is chosen by its number.
                    chipClickSlot = new StateAction(19);
                    composer.updateRememberedValue(chipClickSlot);
                }
                Callback0 onChipClick = (Callback0) chipClickSlot;
                composer.end(false);
                ComposableLambda chipLabel = MapComposables.CHIP_LABEL;
                ComposableLambda chipIcon = MapComposables.CHIP_ICON;
                Chips.filterChip(located, onChipClick, chipLabel, chipModifier, false, chipIcon, null, null, chipColors,
                        null, null, null, composer, 197040, 0, 3792);
            }
            composer.end(false);
            composer.startReplaceGroup(1279641880);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object locateSlot = composer.rememberedValue();
            if (launcherChanged || locateSlot == emptySlot) {
                // The locate button's action wraps the launcher, so pressing it goes through the
                // permission request registered above; it is rebuilt if the launcher instance
                // changes.
                locateSlot = new LauncherClick(1, launcher);
                composer.updateRememberedValue(locateSlot);
            }
            Callback0 onLocate = (Callback0) locateSlot;
            composer.end(false);
            UiModifier fabAligned = boxScope.a(root, Alignments.TOP_END);
            // the button sits below the chip row
            float fabTop = MapUiState.topInset() + 54;
            float edge = 12;
            UiModifier fabModifier = androidx.compose.foundation.layout.b_2.k(fabAligned, 0.0F, fabTop, edge, 0.0F, 9);
            long surface = ((Palette) composer.consume(PaletteLocal.LOCAL)).surface;
            ActionButtons.floatingButton(onLocate, fabModifier, null, surface, 0L, null, new TimeRange(-1404213160, ScreenLambda.locationIcon, false), composer, 12582912);
            composer.startReplaceGroup(1279657252);
            BoxAlignment topCenter = Alignments.TOP_CENTER;
            // The loading card needs loading to be true, while the chip needs it false, so the two
            // never show together; the 64 right padding leaves room for the locate button.
            if (viewMode && (Boolean) MapUiState.loading.getValue() && !noFeeds) {
                RoundedShape cardShape = Shapes.rounded(16);
                Cards.card(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.k(
                        boxScope.a(root, topCenter), edge, MapUiState.topInset(), 64, 0.0F, 8), 1.0F), cardShape, null,
                        null, null, MapComposables.PLACEHOLDER_CARD, composer, 196608, 28);
            }
            composer.end(false);
            // The station card shows in every mode whenever a station is selected; its dismiss
            // action is remembered once.
            Station station = (Station) MapUiState.selectedStation.getValue();
            composer.startReplaceGroup(1279695297);
            if (station != null) {
                UiModifier stationModifier = androidx.compose.foundation.layout.b_2.k(boxScope.a(root, topCenter), edge,
                        MapUiState.topInset(), edge, 0.0F, 8);
                composer.startReplaceGroup(-1800918008);
                Object stationDismissSlot = composer.rememberedValue();
                if (stationDismissSlot == emptySlot) {
                    stationDismissSlot = new StateAction(20);
                    composer.updateRememberedValue(stationDismissSlot);
                }
                Callback0 onStationDismiss = (Callback0) stationDismissSlot;
                composer.end(false);
                // The 384 mask tells ShowStopInfo its click callback is already known unchanged
                // (the third field's 128 bit set), so it doesn't compare it again.
                ShowStopInfo(station, stationModifier, onStationDismiss, composer, 384);
            }
            composer.end(false);
            composer.startReplaceGroup(1279700140);
            if (viewMode) {
                // A selected trip takes precedence; the tapped vehicle card is used only when
                // there is no trip but a vehicle key is selected.
                TripRef trip = TransitData.getSelectedTrip();
                if (trip != null) {
                    SelectedTripCard(trip, androidx.compose.foundation.layout.b_2.k(boxScope.a(root, topCenter), edge,
                            MapUiState.topInset(), edge, 0.0F, 8), composer, 0);
                } else if (TransitData.selectedVehicle.getValue() != null) {
                    // The tapped GPS vehicle's card: line, destination, delay and vehicle.
                    for (TrackedVehicle tapped : TransitData.collectPositions()) {
                        if (tapped.key().equals(TransitData.selectedVehicle.getValue())) {
                            Cards.card(androidx.compose.foundation.layout.b_2.k(boxScope.a(root, topCenter), edge,
                                    MapUiState.topInset(), edge, 0.0F, 8), Shapes.rounded(16), null, null, null,
                                    new TransitContentLambda(new JourneyItem(tapped), dark), composer, 196608, 28);
                            break;
                        }
                    }
                }
            }
            composer.end(false);
            composer.startReplaceGroup(1279705343);
            if (viewMode) {
                // The route card is found by id with a linear search; match becomes null when the
                // list runs out, so an unknown id draws no card.
                String routeId = (String) TransitData.selectedRouteId.getValue();
                if (routeId != null) {
                    Iterator routes = TransitData.getRoutes().iterator();
                    Object match;
                    // The do-while tests the id after taking an element, so the loop ends on the
                    // first matching route, or with null after the last one.
                    do {
                        if (!routes.hasNext()) {
                            match = null;
                            break;
                        }
                        match = routes.next();
                    } while (!Objects.equals(((RouteInfo) match).getId(), routeId));
                    RouteInfo route = (RouteInfo) match;
                    composer.startReplaceGroup(1279708038);
                    if (route != null) {
                        UiModifier routeAligned = boxScope.a(root, topCenter);
                        // The station, trip and route cards all use the same top-centre slot and
                        // padding, so when several are selected they are drawn on top of each
                        // other.
                        RouteChip(route, androidx.compose.foundation.layout.b_2.k(routeAligned, edge,
                                MapUiState.topInset(), edge, 0.0F, 8), composer, 0);
                    }
                    composer.end(false);
                }
            }
            composer.end(false);
            // Closes the box node; the sheets that follow are emitted after it, not inside it.
            composer.end(true);
            // The stop sheet opens whenever a stop selection exists, whatever the mode.
            NamedItem stopSelection = (NamedItem) MapUiState.stopSheet.getValue();
            composer.startReplaceGroup(-154758106);
            if (stopSelection != null) {
                ArrayList timetable = TransitData.getTimetable();
                composer.startReplaceGroup(1279714612);
                boolean selectionChanged = composer.changed(stopSelection);
                Object nowSlot = composer.rememberedValue();
                // The current time is captured only when the selection changes, so the departure
                // list stays fixed while the sheet is open instead of shifting with each
                // recomposition.
                if (selectionChanged || nowSlot == emptySlot) {
                    nowSlot = TransitData.nowSeconds();
                    composer.updateRememberedValue(nowSlot);
                }
                double now = ((Number) nowSlot).doubleValue();
                composer.end(false);
                composer.startReplaceGroup(1279716283);
                // Departures are recomputed only when the selection or the timetable changes, from
                // that timetable, the stop and the captured time.
                boolean departuresChanged = composer.changed(stopSelection) | composer.changed(timetable);
                Object departuresSlot = composer.rememberedValue();
                if (departuresChanged || departuresSlot == emptySlot) {
                    departuresSlot = app.transit.ui.TransitIcons.findNearbyConnections(timetable, stopSelection, now);
                    composer.updateRememberedValue(departuresSlot);
                }
                List departures = (List) departuresSlot;
                composer.end(false);
                composer.startReplaceGroup(1279718958);
                Object stopCloseSlot = composer.rememberedValue();
                if (stopCloseSlot == emptySlot) {
                    stopCloseSlot = new StateAction(21);
                    composer.updateRememberedValue(stopCloseSlot);
                }
                Callback0 onStopSheetClose = (Callback0) stopCloseSlot;
                composer.end(false);
                Sheets.bottomSheet(onStopSheetClose, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.remember(-477726310,
                                new StopSheetContent(stopSelection, departures, now, dark), composer),
                        composer, 6, 384, 4094);
            }
            composer.end(false);
            // The line and stop search, opened by the chip over the map (StateAction 19).
            composer.startReplaceGroup(-154746000);
            if (Boolean.TRUE.equals(AreaStateHolder.showFilters.getValue())) {
                // This close action is a new lambda on every pass rather than a remembered one; it
                // only sets showFilters back to false.
                Callback0 onSearchClose = () -> {
                    AreaStateHolder.showFilters.setValue(false);
                    return kotlin.Unit.INSTANCE;
                };
                Sheets.bottomSheet(onSearchClose, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.remember(-154746001, new TransitContentLambda(dark, AreaStateHolder.showFilters), composer),
                        composer, 6, 384, 4094);
            }
            composer.end(false);
            composer.startReplaceGroup(-154744574);
            // Each remaining sheet is shown while its flag is true, and each has a close action
            // remembered once; the layers sheet also gets the map state so its content can reach
            // the map.
            if ((Boolean) MapUiState.layersSheetOpen.getValue()) {
                composer.startReplaceGroup(-154744591);
                Object layersCloseSlot = composer.rememberedValue();
                if (layersCloseSlot == emptySlot) {
                    layersCloseSlot = new StateAction(22);
                    composer.updateRememberedValue(layersCloseSlot);
                }
                Callback0 onLayersClose = (Callback0) layersCloseSlot;
                composer.end(false);
                Sheets.bottomSheet(onLayersClose, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.remember(-951731684, new PanelContent(dark, mapState), composer),
                        composer, 6, 384, 4094);
            }
            composer.end(false);
            composer.startReplaceGroup(-154685355);
            if ((Boolean) MapUiState.filtersSheetOpen.getValue()) {
                composer.startReplaceGroup(-154683699);
                Object filtersCloseSlot = composer.rememberedValue();
                if (filtersCloseSlot == emptySlot) {
                    filtersCloseSlot = new StateAction(16);
                    composer.updateRememberedValue(filtersCloseSlot);
                }
                Callback0 onFiltersClose = (Callback0) filtersCloseSlot;
                composer.end(false);
                Sheets.bottomSheet(onFiltersClose, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.remember(1471943635, new ThemedSheetContent(1, dark), composer),
                        composer, 6, 384, 4094);
            }
            composer.end(false);
            composer.startReplaceGroup(-154679805);
            if ((Boolean) MapUiState.infoSheetOpen.getValue()) {
                composer.startReplaceGroup(-154680303);
                Object infoCloseSlot = composer.rememberedValue();
                if (infoCloseSlot == emptySlot) {
                    infoCloseSlot = new StateAction(17);
                    composer.updateRememberedValue(infoCloseSlot);
                }
                Callback0 onInfoClose = (Callback0) infoCloseSlot;
                composer.endReplaceGroup();
                // The info sheet body gets the platform link handler, so links in it open through
                // the platform.
                Sheets.bottomSheet(onInfoClose, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.remember(-13111916, new LinkSheetContent(linkHandler, 0), composer),
                        composer, 6, 384, 4094);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-154605544);
            if ((Boolean) MapUiState.legendSheetOpen.getValue()) {
                composer.startReplaceGroup(-154603953);
                Object legendCloseSlot = composer.rememberedValue();
                if (legendCloseSlot == emptySlot) {
                    legendCloseSlot = new StateAction(18);
                    composer.updateRememberedValue(legendCloseSlot);
                }
                Callback0 onLegendClose = (Callback0) legendCloseSlot;
                composer.endReplaceGroup();
                Sheets.bottomSheet(onLegendClose, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.remember(-1498167467, new ThemedSheetContent(0, dark), composer),
                        composer, 6, 384, 4094);
            }
            composer.endReplaceGroup();
            // Reading the map state here makes the map-ready effect restart when the map first
            // appears and whenever the theme darkness changes.
            MapLibreMap map = (MapLibreMap) mapState.getValue();
            Boolean darkKey = dark;
            composer.startReplaceGroup(-154590985);
            boolean readyDarkChanged = composer.changed(dark);
            Object readySlot = composer.rememberedValue();
            if (readyDarkChanged || readySlot == emptySlot) {
                // The effect object captures dark, so it is rebuilt when the theme changes;
                // otherwise the launched effect would keep using the old value.
                readySlot = new MapReadyEffect(null, mapState, styleState, dark);
                composer.updateRememberedValue(readySlot);
            }
            Callback2 onMapReady = (Callback2) readySlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(map, darkKey, onMapReady, composer);
            String mode = MapUiState.getMode();
            // Feed ids form the key list for the feed-source effect; with the region, a new feed
            // or region change restarts it.
            ArrayList feedIds = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                feedIds.add(feed.source.getId());
            }
            String region = TransitData.getRegion();
            composer.startReplaceGroup(-154573975);
            Object sourcesSlot = composer.rememberedValue();
            if (sourcesSlot == emptySlot) {
                sourcesSlot = new FeedSourcesEffect(2, null);
                composer.updateRememberedValue(sourcesSlot);
            }
            Callback2 sourcesEffect = (Callback2) sourcesSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(feedIds, region, sourcesEffect, composer);
            String stylesRegion = TransitData.getRegion();
            ArrayList feedKeys = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                feedKeys.add(feed.getKey());
            }
            composer.startReplaceGroup(-154569172);
            Object stylesSlot = composer.rememberedValue();
            if (stylesSlot == emptySlot) {
                stylesSlot = new FeedStylesEffect(2, null);
                composer.updateRememberedValue(stylesSlot);
            }
            Callback2 stylesEffect = (Callback2) stylesSlot;
            composer.endReplaceGroup();
            // The style effect is also keyed on feed keys, so it runs again when a feed's key
            // changes even if its id doesn't.
            ComposeOps.launchedEffect(feedIds, stylesRegion, feedKeys, stylesEffect, composer);
            // styleOf reads the style state here, so each layer effect restarts when the style is
            // first set or replaced.
            Style vehicleStyle = styleOf(styleState);
            ArrayList feedVehicles = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                feedVehicles.add(feed.getVehicles());
            }
            ArrayList vehicleFeedKeys = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                vehicleFeedKeys.add(feed.getKey());
            }
            // The vehicle layer restarts when any of these eight values changes: style, each
            // feed's vehicle list, feed keys, visibility, hidden kinds, zoom bucket, darkness or
            // mode.
            Object[] vehicleKeys = new Object[8];
            vehicleKeys[0] = vehicleStyle;
            Boolean vehiclesVisible = (Boolean) MapUiState.vehiclesVisible.getValue();
            Set hiddenKinds = TransitData.getHiddenKinds();
            Integer zoom = MapUiState.zoomBucket.getIntValue();
            Boolean vehicleDark = dark;
            vehicleKeys[1] = feedVehicles;
            vehicleKeys[2] = vehicleFeedKeys;
            vehicleKeys[3] = vehiclesVisible;
            vehicleKeys[4] = hiddenKinds;
            vehicleKeys[5] = zoom;
            vehicleKeys[6] = vehicleDark;
            vehicleKeys[7] = mode;
            composer.startReplaceGroup(-154559206);
            boolean vehicleDarkChanged = composer.changed(dark);
            Object vehicleSlot = composer.rememberedValue();
            if (vehicleDarkChanged || vehicleSlot == emptySlot) {
                vehicleSlot = new VehicleLayerEffect(null, mapState, styleState, dark);
                composer.updateRememberedValue(vehicleSlot);
            }
            Callback2 vehicleEffect = (Callback2) vehicleSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(vehicleKeys, vehicleEffect, composer);
            // The selected index may be out of range; getOrNull then yields null and no journey
            // lines are built.
            Trip chosenJourney = (Trip) Iterables.getOrNull(RouteController.getRoutes(),
                    RouteController.selectedIndex.getIntValue());
            Set journeyLines;
            if (chosenJourney != null) {
                ArrayList legs = chosenJourney.legs;
                ArrayList transitLegs = new ArrayList<>();
                for (Object leg : legs) {
                    // Only legs flagged local are kept; the others add nothing to the line set.
                    if (((RouteLeg) leg).local) {
                        transitLegs.add(leg);
                    }
                }
                ArrayList lineKeys = new ArrayList<>();
                for (RouteLeg leg : (ArrayList<RouteLeg>) transitLegs) {
                    LayerData service = leg.getLayer();
                    String lineKey;
                    if (service != null) {
                        // A line key joins the layer key id and the leg's line name with "|", for
                        // example layer id "a" with line "7" gives "a|7"; legs without a layer are
                        // dropped.
                        lineKey = service.key.getId() + "|" + leg.lineName;
                    } else {
                        lineKey = null;
                    }
                    if (lineKey != null) {
                        lineKeys.add(lineKey);
                    }
                }
                journeyLines = Iterables.toSet(lineKeys);
            } else {
                journeyLines = null;
            }
            Style shapeStyle = styleOf(styleState);
            ArrayList feedShapes = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                // Each feed gives a triple of its shapes, its stops and its key, so the shape
                // layer redraws when any of the three changes.
                feedShapes.add(new Triple(feed.shapes.getValue(), (List) feed.stops.getValue(), feed.getKey()));
            }
            Object[] shapeKeys = {shapeStyle, feedShapes, TransitData.getShapeFilter(), mode, journeyLines};
            composer.startReplaceGroup(-154532748);
            // The shape effect captures mode and the journey line set, so it is rebuilt when
            // either changes; the set is compared by identity, and a new set is built on every
            // pass that has a chosen journey.
            boolean shapesChanged = composer.changed(mode) | composer.changedInstance(journeyLines);
            Object shapeSlot = composer.rememberedValue();
            if (shapesChanged || shapeSlot == emptySlot) {
                shapeSlot = new ShapeLayerEffect(mode, journeyLines, styleState, null);
                composer.updateRememberedValue(shapeSlot);
            }
            Callback2 shapeEffect = (Callback2) shapeSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(shapeKeys, shapeEffect, composer);
            Style routeStyle = styleOf(styleState);
            ArrayList routeFeedKeys = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                routeFeedKeys.add(feed.getKey());
            }
            // Route layer keys: style, feed keys, route visibility, hidden kinds, highlighted
            // line, mode and darkness.
            Object[] routeKeys = new Object[7];
            routeKeys[0] = routeStyle;
            Boolean routesVisible = (Boolean) TransitData.routesVisible.getValue();
            Set routeHiddenKinds = TransitData.getHiddenKinds();
            String highlightedLine = (String) TransitData.highlightedLine.getValue();
            Boolean routeDark = dark;
            routeKeys[1] = routeFeedKeys;
            routeKeys[2] = routesVisible;
            routeKeys[3] = routeHiddenKinds;
            routeKeys[4] = highlightedLine;
            routeKeys[5] = mode;
            routeKeys[6] = routeDark;
            composer.startReplaceGroup(-154519611);
            boolean routeDarkChanged = composer.changed(dark);
            Object routeSlot = composer.rememberedValue();
            if (routeDarkChanged || routeSlot == emptySlot) {
                routeSlot = new RouteLayerEffect(dark, styleState, null);
                composer.updateRememberedValue(routeSlot);
            }
            Callback2 routeEffect = (Callback2) routeSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(routeKeys, routeEffect, composer);
            // The camera effect restarts when the feed set changes or when a location fix appears
            // or goes away, but not when the fix value itself changes.
            Boolean noLocation = TransitData.getLocationFix() == null;
            composer.startReplaceGroup(-154508337);
            Object cameraSlot = composer.rememberedValue();
            if (cameraSlot == emptySlot) {
                cameraSlot = new CameraEffect();
                composer.updateRememberedValue(cameraSlot);
            }
            Callback2 cameraEffect = (Callback2) cameraSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(feedIds, noLocation, cameraEffect, composer);
            GeoPoint userPosition = (GeoPoint) MapUiState.userPosition.getValue();
            Integer heading = ((Number) MapUiState.userHeading.getValue()).intValue();
            Double locationFix = TransitData.getLocationFix();
            ArrayList locationFeedKeys = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                locationFeedKeys.add(feed.getKey());
            }
            // The user's position marker is redrawn on a new position, heading, location fix or
            // feed key list.
            Object[] locationKeys = {userPosition, heading, locationFix, locationFeedKeys};
            composer.startReplaceGroup(-154500584);
            Object locationSlot = composer.rememberedValue();
            if (locationSlot == emptySlot) {
                locationSlot = new LocationEffect();
                composer.updateRememberedValue(locationSlot);
            }
            Callback2 locationEffect = (Callback2) locationSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(locationKeys, locationEffect, composer);
            Style overlayStyle = styleOf(styleState);
            // The overlay effect is keyed only on the style and the current overlay value.
            AreaStats overlay = (AreaStats) MapUiState.overlay.getValue();
            composer.startReplaceGroup(-154489154);
            Object overlaySlot = composer.rememberedValue();
            if (overlaySlot == emptySlot) {
                overlaySlot = new OverlayEffect(styleState, null);
                composer.updateRememberedValue(overlaySlot);
            }
            Callback2 overlayEffect = (Callback2) overlaySlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(overlayStyle, overlay, overlayEffect, composer);
            Style alertStyle = styleOf(styleState);
            ArrayList alertVehicles = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                alertVehicles.add(feed.getVehicles());
            }
            // Alert layer keys: style, each feed's vehicle list, the heatmap flag and mode; the
            // effect object captures mode, so it is rebuilt when mode changes.
            Object[] alertKeys = new Object[4];
            alertKeys[0] = alertStyle;
            alertKeys[1] = alertVehicles;
            alertKeys[2] = TransitData.heatmapVisible.getValue();
            alertKeys[3] = mode;
            composer.startReplaceGroup(-154482334);
            boolean alertModeChanged = composer.changed(mode);
            Object alertSlot = composer.rememberedValue();
            if (alertModeChanged || alertSlot == emptySlot) {
                alertSlot = new AlertLayerEffect(mode, styleState, null);
                composer.updateRememberedValue(alertSlot);
            }
            Callback2 alertEffect = (Callback2) alertSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(alertKeys, alertEffect, composer);
            Boolean autoRefresh = TransitData.getAutoRefresh();
            composer.startReplaceGroup(-154470355);
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == emptySlot) {
                refreshSlot = new RefreshEffect();
                composer.updateRememberedValue(refreshSlot);
            }
            Callback2 refreshEffect = (Callback2) refreshSlot;
            composer.endReplaceGroup();
            // The refresh loop restarts only when the auto-refresh flag flips.
            ComposeOps.launchedEffect(composer, refreshEffect, autoRefresh);
            Style bikeStyle = styleOf(styleState);
            List bikeStations = (List) TransitData.bikeStations.getValue();
            composer.startReplaceGroup(-154463482);
            boolean bikeModeChanged = composer.changed(mode);
            Object bikeSlot = composer.rememberedValue();
            if (bikeModeChanged || bikeSlot == emptySlot) {
                bikeSlot = new BikeLayerEffect(mode, styleState, null);
                composer.updateRememberedValue(bikeSlot);
            }
            Callback2 bikeEffect = (Callback2) bikeSlot;
            composer.endReplaceGroup();
            // Bike stations redraw on a new style, a new station list or a mode change.
            ComposeOps.launchedEffect(bikeStyle, bikeStations, mode, bikeEffect, composer);
            // Counts per feed let the count effect react to vehicles being added or removed
            // without comparing the vehicle lists themselves.
            ArrayList vehicleCounts = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                vehicleCounts.add(Integer.valueOf(feed.getVehicles().size()));
            }
            composer.startReplaceGroup(-154454416);
            Object countSlot = composer.rememberedValue();
            if (countSlot == emptySlot) {
                countSlot = new FeedCountEffect();
                composer.updateRememberedValue(countSlot);
            }
            Callback2 countEffect = (Callback2) countSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(feedIds, vehicleCounts, countEffect, composer);
            Boolean liveEnabled = TransitData.isLiveEnabled();
            composer.startReplaceGroup(-154448264);
            Object pollingSlot = composer.rememberedValue();
            if (pollingSlot == emptySlot) {
                pollingSlot = new PollingEffect();
                composer.updateRememberedValue(pollingSlot);
            }
            Callback2 pollingEffect = (Callback2) pollingSlot;
            composer.endReplaceGroup();
            // Polling restarts when the feed set changes or when live data is switched on or off.
            ComposeOps.launchedEffect(feedIds, liveEnabled, pollingEffect, composer);
            Style tripStyle = styleOf(styleState);
            ArrayList tripFeedKeys = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                tripFeedKeys.add(feed.getKey());
            }
            ArrayList tripFeedLive = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                tripFeedLive.add((List) feed.live.getValue());
            }
            ArrayList tripFeedStates = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                tripFeedStates.add(feed.getStatus());
            }
            // The trip layer depends on thirteen values, including live data and status per feed,
            // follow mode, zoom and the selected trip and route, so a change in any of them
            // restarts it.
            Object[] tripKeys = new Object[13];
            tripKeys[0] = tripStyle;
            Double tripLocationFix = TransitData.getLocationFix();
            Boolean tripDark = dark;
            Boolean followMode = TransitData.getFollowMode();
            Set tripHiddenKinds = TransitData.getHiddenKinds();
            String tripHighlightedLine = (String) TransitData.highlightedLine.getValue();
            Integer tripZoom = MapUiState.zoomBucket.getIntValue();
            TripRef selectedTrip = TransitData.getSelectedTrip();
            String selectedRoute = (String) TransitData.selectedRouteId.getValue();
            tripKeys[1] = tripFeedKeys;
            tripKeys[2] = tripFeedLive;
            tripKeys[3] = tripFeedStates;
            tripKeys[4] = tripLocationFix;
            tripKeys[5] = tripDark;
            tripKeys[6] = followMode;
            tripKeys[7] = tripHiddenKinds;
            tripKeys[8] = tripHighlightedLine;
            tripKeys[9] = mode;
            tripKeys[10] = tripZoom;
            tripKeys[11] = selectedTrip;
            tripKeys[12] = selectedRoute;
            composer.startReplaceGroup(-154436195);
            boolean tripDarkChanged = composer.changed(dark);
            Object tripSlot = composer.rememberedValue();
            if (tripDarkChanged || tripSlot == emptySlot) {
                tripSlot = new TripLayerEffect(null, styleState, mapState, dark);
                composer.updateRememberedValue(tripSlot);
            }
            Callback2 tripEffect = (Callback2) tripSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(tripKeys, tripEffect, composer);
            composer.startReplaceGroup(-154365387);
            // The remembered list keeps the same instance across recompositions, so the label
            // effect gets the same list on each run; it is also compared by identity in the key
            // check below.
            Object labelIdsSlot = composer.rememberedValue();
            if (labelIdsSlot == emptySlot) {
                labelIdsSlot = new ArrayList<>();
                composer.updateRememberedValue(labelIdsSlot);
            }
            ArrayList labelLayerIds = (ArrayList) labelIdsSlot;
            composer.endReplaceGroup();
            Style labelStyle = styleOf(styleState);
            TripRef labelTrip = TransitData.getSelectedTrip();
            ArrayList labelFeedKeys = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                labelFeedKeys.add(feed.getKey());
            }
            ArrayList labelFeedLive = new ArrayList<>(Sizes.orDefault(feeds, 10));
            for (Journey feed : (Iterable<Journey>) feeds) {
                labelFeedLive.add((List) feed.live.getValue());
            }
            // Label keys cover mode, selected trip, feed keys and live data, darkness, zoom bucket
            // and the four label display switches from RouteController.
            Object[] labelKeys = new Object[11];
            labelKeys[0] = labelStyle;
            Boolean labelDark = dark;
            IntState zoomState = MapUiState.zoomBucket;
            Integer labelZoom = zoomState.getIntValue();
            Boolean showStopLabels = RouteController.getShowLabels();
            Boolean showTimeLabels = RouteController.getShowTimes();
            Boolean showWalkLegs = RouteController.getShowInner();
            Boolean rotateLabels = RouteController.getShowAlong();
            labelKeys[1] = mode;
            labelKeys[2] = labelTrip;
            labelKeys[3] = labelFeedKeys;
            labelKeys[4] = labelFeedLive;
            labelKeys[5] = labelDark;
            labelKeys[6] = labelZoom;
            labelKeys[7] = showStopLabels;
            labelKeys[8] = showTimeLabels;
            labelKeys[9] = showWalkLegs;
            labelKeys[10] = rotateLabels;
            composer.startReplaceGroup(-154357563);
            // The label effect captures mode, darkness, context, view and the id list, so it is
            // rebuilt when any of those changes.
            boolean labelsChanged = composer.changed(mode) | composer.changed(dark) | composer.changedInstance(context)
                    | composer.changedInstance(view) | composer.changedInstance(labelLayerIds);
            Object labelSlot = composer.rememberedValue();
            if (labelsChanged || labelSlot == emptySlot) {
                labelSlot = new JourneyLabelEffect(mode, dark, context, view, labelLayerIds, styleState, mapState, null);
                composer.updateRememberedValue(labelSlot);
            }
            Callback2 labelEffect = (Callback2) labelSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(labelKeys, labelEffect, composer);
            Integer pinnedLeg = (Integer) RouteController.expandedRoute.getValue();
            composer.startReplaceGroup(-154329995);
            Object timeIdsSlot = composer.rememberedValue();
            if (timeIdsSlot == emptySlot) {
                timeIdsSlot = new ArrayList<>();
                composer.updateRememberedValue(timeIdsSlot);
            }
            ArrayList timeLayerIds = (ArrayList) timeIdsSlot;
            composer.endReplaceGroup();
            // Time-label keys add the journey list, the focused and pinned legs and the sort mode
            // to the shared display switches.
            Object[] timeKeys = new Object[12];
            timeKeys[0] = styleOf(styleState);
            List journeys = RouteController.getRoutes();
            Integer focusedLeg = RouteController.selectedIndex.getIntValue();
            Integer labelMode = RouteController.sortMode.getIntValue();
            Boolean timeDark = dark;
            Integer timeZoom = zoomState.getIntValue();
            Boolean timeStopLabels = RouteController.getShowLabels();
            Boolean timeTimeLabels = RouteController.getShowTimes();
            Boolean timeWalkLegs = RouteController.getShowInner();
            Boolean timeRotateLabels = RouteController.getShowAlong();
            timeKeys[1] = mode;
            timeKeys[2] = journeys;
            timeKeys[3] = focusedLeg;
            timeKeys[4] = pinnedLeg;
            timeKeys[5] = labelMode;
            timeKeys[6] = timeDark;
            timeKeys[7] = timeZoom;
            timeKeys[8] = timeStopLabels;
            timeKeys[9] = timeTimeLabels;
            timeKeys[10] = timeWalkLegs;
            timeKeys[11] = timeRotateLabels;
            composer.startReplaceGroup(-154321986);
            boolean timesChanged = composer.changed(mode) | composer.changed(dark) | composer.changedInstance(context)
                    | composer.changedInstance(view) | composer.changedInstance(timeLayerIds);
            Object timeSlot = composer.rememberedValue();
            if (timesChanged || timeSlot == emptySlot) {
                timeSlot = new JourneyTimeEffect(mode, dark, context, view, timeLayerIds, styleState, mapState, null);
                composer.updateRememberedValue(timeSlot);
            }
            Callback2 timeEffect = (Callback2) timeSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(timeKeys, timeEffect, composer);
            Object[] journeyCameraKeys = new Object[4];
            // The camera fits the journey chosen by selectedItinerary, which falls back when
            // nothing valid is selected.
            Trip shownJourney = selectedItinerary();
            journeyCameraKeys[0] = (MapLibreMap) mapState.getValue();
            journeyCameraKeys[1] = styleOf(styleState);
            journeyCameraKeys[2] = shownJourney;
            journeyCameraKeys[3] = pinnedLeg;
            composer.startReplaceGroup(-154300271);
            // The camera effect is rebuilt only when the shown journey instance or the pinned leg
            // changes; its launch keys also include the map and style.
            boolean journeyChanged = composer.changedInstance(shownJourney) | composer.changed(pinnedLeg);
            Object journeyCameraSlot = composer.rememberedValue();
            if (journeyChanged || journeyCameraSlot == emptySlot) {
                journeyCameraSlot = new JourneyCameraEffect(shownJourney, pinnedLeg, mapState, styleState, null);
                composer.updateRememberedValue(journeyCameraSlot);
            }
            Callback2 journeyCameraEffect = (Callback2) journeyCameraSlot;
            composer.endReplaceGroup();
            ComposeOps.launchedEffect(journeyCameraKeys, journeyCameraEffect, composer);
            // The restart block gets the root modifier after a full pass, but the caller's
            // modifier when the pass was skipped.
            shownModifier = root;
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MapRestart(changed, 0, shownModifier);
        }
    }

    // Reads the style state; when called during composition, the caller is recomposed when a new
    // Style is stored, and the result is null until one is.
    public static final Style styleOf(StateHolder styleState) {
        return (Style) styleState.getValue();
    }

    // Card for the selected trip; it keeps a ticking clock state so the card body can show times
    // relative to now.
    public static final void SelectedTripCard(TripRef trip, UiModifier modifier, UiComposer composer,
            int changed) {
        composer.startRestartGroup(833216890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(trip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier's change field is merged inline; the pass is skipped only when both
        // parameters report unchanged, bit value 1 is clear and the composer is skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With no details for this trip, the restart group must be closed and given its block
            // before returning early, otherwise the groups opened here would be left unbalanced.
            TripDetails details = TransitData.tripDetails(trip);
            if (details == null) {
                RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new TripCardRestart(trip, modifier, changed, 0);
                }
                return;
            }
            boolean dark = DarkTheme.isDark(composer);
            // trips flagged for the next day are shifted by 86400 s
            int dayOffset;
            if (trip.tail) {
                dayOffset = 86400;
            } else {
                dayOffset = 0;
            }
            composer.startReplaceGroup(1951661341);
            Object clockSlot = composer.rememberedValue();
            Sentinel emptySlot = Slots.EMPTY;
            if (clockSlot == emptySlot) {
                // The clock starts at now plus the day offset; for example at 3600 s with the
                // next-day flag set it starts at 90000. It is remembered once and not reset later.
                clockSlot = ComposeOps.stateOf(TransitData.nowSeconds() + dayOffset, Sentinel.STRUCTURAL);
                composer.updateRememberedValue(clockSlot);
            }
            StateHolder clock = (StateHolder) clockSlot;
            composer.end(false);
            composer.startReplaceGroup(1951663750);
            boolean offsetChanged = composer.changed(dayOffset);
            Object tickerSlot = composer.rememberedValue();
            if (offsetChanged || tickerSlot == emptySlot) {
                // The ticker captures the offset and the clock state, so it is rebuilt when the
                // offset changes; it is launched keyed on the trip, so a new trip restarts the
                // ticking.
                tickerSlot = new ClockTicker(dayOffset, clock, null);
                composer.updateRememberedValue(tickerSlot);
            }
            Callback2 ticker = (Callback2) tickerSlot;
            composer.end(false);
            ComposeOps.launchedEffect(composer, ticker, trip);
            RoundedShape shape = Shapes.rounded(16);
            // The card body gets the details, the trip, the darkness and the clock state, and
            // reads the clock itself.
            Cards.card(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), shape, null, null, null,
                    ComposableLambdas.remember(852959340, new TripCardContent(details, trip, dark, clock), composer),
                    composer, 196608, 28);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TripCardRestart(trip, modifier, changed, 1);
        }
    }

    // Adds one line layer on the "journey" source that draws only features whose key expression
    // equals value; the source must already exist in the style.
    public static final void addJourneyLineLayer(Style style, Expression key, Expression color, String layerId,
            String value, float width, PropertyValue... extra) {
        LineLayer layer = new LineLayer(layerId, "journey").withFilter(Expression.eq(key, value));
        // Colour, width, round cap and round join are always set, and any extra properties are
        // appended after these four; the capacity of 5 fits the defaults plus one extra.
        ArrayList list = new ArrayList<>(5);
        list.add(PropertyFactory.lineColor(color));
        list.add(PropertyFactory.lineWidth(Float.valueOf(width)));
        list.add(PropertyFactory.lineCap("round"));
        list.add(PropertyFactory.lineJoin("round"));
        if (extra.length > 0) {
            list.ensureCapacity(list.size() + extra.length);
            Collections.addAll(list, extra);
        }
        style.addLayer(layer.withProperties((PropertyValue[]) list.toArray(new PropertyValue[list.size()])));
    }

    /** Screen angle of the route segment nearest to {@code locGp}, folded into -90..90 degrees. */
    public static final double labelRotation(MapLibreMap map, List pts, GeoPoint locGp) {
        // Returns 0 when rotation along the line is off or there is no segment; otherwise every
        // segment is scanned.
        if (RouteController.getShowAlong() && pts.size() >= 2) {
            int count = pts.size();
            double bestExtra = Double.MAX_VALUE;
            int bestI = 1;
            for (int i = 1; i < count; i++) {
                double dA = GeoUtils.INSTANCE.distanceMetres((GeoPoint) pts.get(i - 1), locGp);
                double dB = GeoUtils.INSTANCE.distanceMetres(locGp, (GeoPoint) pts.get(i));
                // Detour through the point: zero when the point lies on the segment, growing as it
                // moves away. The strict less-than keeps the first segment that reaches the
                // smallest detour.
                double extra = dA + dB
                        - GeoUtils.INSTANCE.distanceMetres((GeoPoint) pts.get(i - 1), (GeoPoint) pts.get(i));
                if (extra < bestExtra) {
                    bestExtra = extra;
                    bestI = i;
                }
            }
            // Both ends of the chosen segment are projected to screen pixels, so the angle follows
            // the current camera rotation and tilt.
            PointF a = map.getProjection().toScreenLocation(
                    new LatLng(((GeoPoint) pts.get(bestI - 1)).lat, ((GeoPoint) pts.get(bestI - 1)).lon));
            PointF b = map.getProjection().toScreenLocation(
                    new LatLng(((GeoPoint) pts.get(bestI)).lat, ((GeoPoint) pts.get(bestI)).lon));
            // Screen y grows downward, so a positive angle tilts clockwise on screen.
            double angle = Math.toDegrees(Math.atan2(b.y - a.y, b.x - a.x));
            // Folds the angle so text never reads upside down: 135 becomes -45, and -120 becomes
            // 60.
            if (angle > 90.0) {
                angle -= (double) 180;
            }
            return angle < -90.0 ? angle + 180 : angle;
        }
        return 0.0;
    }

    // Expects a packed 0xRRGGBB value in color and alpha in 0..255; for example 0x3366CC with
    // alpha 128 gives "rgba(51,102,204,0.5019607843137255)". Bits above the low 24 of color are
    // ignored.
    public static final String rgbaString(int color, int alpha) {
        return "rgba(" + (color >> 16 & 0xff) + "," + (color >> 8 & 0xff) + "," + (color & 0xff) + ","
                + alpha / 255.0 + ")";
    }

    // Below one day the clock text stands alone; at 86400 or more, the whole-day count (1 for
    // 90000 s) is wrapped as " (+" and ")" and appended.
    public static final String formatClock(double seconds) {
        return Outlined.concat(TimeFormat.clock(seconds),
                seconds >= 86400.0 ? Outlined.wrap((int) (seconds / 86400), " (+", ")") : "");
    }

    // Label and time are separated by two spaces; with showTime off, the label is returned
    // unchanged.
    public static final String withTime(boolean showTime, String label, double seconds) {
        return showTime ? label + "  " + formatClock(seconds) : label;
    }

    public static final void addJourneyLabel(IdCounter cnt, HashMap byImg, ArrayList features, Bitmap bm,
            GeoPoint p, double prio, String anchor, String kind, double rotation) {
        // Post-increment: the id uses the counter's current value and then advances it, so ids
        // stay unique as long as the same counter is used for one image map.
        String imageId = "jt-" + cnt.value++;
        // The bitmap is stored under the same id the feature names in "img", so the style's images
        // can be matched to features later; a repeated id would replace the earlier bitmap.
        byImg.put(imageId, bm);
        Feature feature = pointFeature(p, kind);
        feature.addStringProperty("img", imageId);
        feature.addNumberProperty("prio", prio);
        feature.addStringProperty("anchor", anchor);
        feature.addNumberProperty("rot", rotation);
        features.add(feature);
    }

    public static void addNameLabel(IdCounter cnt, HashMap byImg, ArrayList features,
                         Bitmap bm, GeoPoint p, double prio) {
        // Name labels are anchored on the left, carry kind "name" and are never rotated.
        addJourneyLabel(cnt, byImg, features, bm, p, prio, "left", "name", 0.0);
    }

    // Both times are floored to whole minutes before subtracting, and the result is never below 1.
    // For example, 0 to 59 s gives "1 min", 125 to 3725 s gives "1 h", and 65 minutes gives "1 h
    // 05 min".
    public static final String formatDuration(double fromT, double toT) {
        double fromMin = Math.floor(fromT / 60);
        double toMin = Math.floor(toT / 60);
        int minutes = Math.max(1, (int) (toMin - fromMin));
        if (minutes < 60) return minutes + " min";
        int m = minutes % 60;
        int h = minutes / 60;
        return m == 0 ? h + " h"
                : h + " h " + String.format("%02d", m) + " min";
    }

    public static final Feature lineFeature(List pts, String kind, String color) {
        // Returns null for fewer than two points, since a line string needs two; callers must
        // check for null.
        if (pts.size() < 2) return null;
        ArrayList<Point> coords = new ArrayList<>(Sizes.orDefault(pts, 10));
        for (GeoPoint pt : (List<GeoPoint>) pts) {
            // GeoJSON coordinates are longitude first, so lon is passed before lat.
            coords.add(Point.fromLngLat(pt.lon, pt.lat));
        }
        Feature f = Feature.fromGeometry(LineString.fromLngLats(coords));
        f.addStringProperty("kind", kind);
        f.addStringProperty("color", color);
        return f;
    }

    /** Point halfway along the polyline, measured by distance. */
    public static final GeoPoint midpoint(List pts) {
        // With one point it returns that point, and with none it returns null.
        if (pts.size() < 2) return (GeoPoint) Iterables.firstOrNull(pts);
        double d = 0.0;
        int size = pts.size();
        // The first pass sums the segment lengths in metres to find the total.
        for (int i = 1; i < size; i++) {
            d += GeoUtils.INSTANCE.distanceMetres((GeoPoint) pts.get(i - 1),
                    (GeoPoint) pts.get(i));
        }
        double half = d / 2;
        double acc = 0;
        int count = pts.size();
        for (int i = 1; i < count; i++) {
            double seg = GeoUtils.INSTANCE.distanceMetres((GeoPoint) pts.get(i - 1),
                    (GeoPoint) pts.get(i));
            // The second pass walks until the running length reaches half; zero-length segments
            // are skipped by seg > 0, which also avoids dividing by zero. For example, with
            // segments of 100 and 300, half is 200, and t = (200-100)/300 puts the point one third
            // along the second segment.
            if (acc + seg >= half && seg > 0) {
                double t = (half - acc) / seg;
                // Interpolation is linear in longitude and latitude, which is close to the metric
                // midpoint only over short segments.
                double lon = (t *
                        (((GeoPoint) pts.get(i)).lon - ((GeoPoint) pts.get(i - 1)).lon)) + ((GeoPoint) pts.get(i - 1)).lon;
                double nextLat = ((GeoPoint) pts.get(i)).lat;
                // The GeoPoint constructor is given the longitude first and the latitude second.
                return new GeoPoint(lon, (t
                        *
                        (nextLat -
                                ((GeoPoint) pts.get(i - 1)).lat))
                        + ((GeoPoint) pts.get(i - 1)).lat);
            }
            acc += seg;
        }
        // Reached when no segment with a positive length meets half, for example when all points
        // are identical; it returns the last point.
        return (GeoPoint) Iterables.lastOrNull(pts);
    }

    // A single-point feature in longitude-latitude order, tagged with its kind.
    public static final Feature pointFeature(GeoPoint p, String kind) {
        Feature f = Feature.fromGeometry(Point.fromLngLat(p.lon, p.lat));
        f.addStringProperty("kind", kind);
        return f;
    }

    /** Length of the polyline in screen pixels. */
    public static final float screenLength(List pts, MapLibreMap map) {
        // Sums the pixel distances between consecutive projected points, so the result depends on
        // the current camera and is 0 for fewer than two points.
        int size = pts.size();
        float length = 0.0F;
        for (int i = 1; i < size; i++) {
            PointF a = map.getProjection().toScreenLocation(
                    new LatLng(((GeoPoint) pts.get(i - 1)).lat, ((GeoPoint) pts.get(i - 1)).lon));
            PointF b = map.getProjection().toScreenLocation(
                    new LatLng(((GeoPoint) pts.get(i)).lat, ((GeoPoint) pts.get(i)).lon));
            length += (float) Math.hypot(b.x - a.x, b.y - a.y);
        }
        return length;
    }

    /** The chosen journey, or else the first one not flagged as skipped, or else the first one. */
    public static final Trip selectedItinerary() {
        // The route list is read twice, once here and once inside getOrNull; both calls must
        // return the same list for the index to match.
        List journeys = RouteController.getRoutes();
        Trip selected = (Trip) Iterables.getOrNull(RouteController.getRoutes(),
                RouteController.selectedIndex.getIntValue());
        if (selected == null) {
            // Counts leading journeys flagged isEarly until the first one that isn't; for example,
            // flags true, true, false give index 2.
            Iterator iterator = journeys.iterator();
            int index = 0;
            while (true) {
                if (iterator.hasNext()) {
                    if (((Trip) iterator.next()).isEarly) {
                        index++;
                        continue;
                    }
                } else {
                    // When every journey is flagged, index becomes -1, and max(0, …) picks the
                    // first journey instead; an empty list gives null.
                    index = -1;
                }
                return (Trip) Iterables.getOrNull(journeys, Math.max(0, index));
            }
        }
        return selected;
    }

    // index must lie within labels.names, or the array access throws; seconds is widened to a
    // double for formatClock.
    public static final String timeLabel(boolean showTime, NodeGeometry labels, int index, int seconds) {
        String[] texts = labels.names;
        return showTime ? texts[index] + "  " + formatClock(seconds) : texts[index];
    }

    public static final void addTimeLabel(IdCounter cnt, HashMap byImg, ArrayList features, Bitmap bm,
            GeoPoint p, double prio, String anchor, String kind, double rotation) {
        // Uses the "tt-" prefix, while journey labels use "jt-", so the two label families get
        // different ids even with counters at the same value.
        String imageId = "tt-" + cnt.value++;
        byImg.put(imageId, bm);
        Feature feature = pointFeature(p, kind);
        feature.addStringProperty("img", imageId);
        feature.addNumberProperty("prio", prio);
        feature.addStringProperty("anchor", anchor);
        feature.addNumberProperty("rot", rotation);
        features.add(feature);
    }

    /**
     * Midpoint of the longest run of the (densified) route that lies inside the unobstructed part of
     * the screen; falls back to the midpoint of the whole route.
     */
    public static final GeoPoint visibleMidpoint(MapLibreMap map, List pts, int width, int height, float density) {
        // A zero or negative width or height means the view hasn't been measured yet, so the
        // whole-route midpoint is used instead.
        if (width > 0 && height > 0) {
            // Margins in pixels: 70 dp on each side, 40 dp plus the top inset at the top, and 280
            // dp at the bottom. At density 2 and width 1080, x must lie between 140 and 940.
            float left = 70 * density;
            float right = width - left;
            float top = 40 * density + MapUiState.topInset() * density;
            float bottom = height - 280 * density;
            ArrayList dense = new ArrayList<>();
            int size = pts.size();
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    GeoPoint from = (GeoPoint) pts.get(i - 1);
                    GeoPoint to = (GeoPoint) pts.get(i);
                    // one extra point per 200 m, at most 20 steps per segment
                    int steps = Math.min(20, (int) (GeoUtils.INSTANCE.distanceMetres(from, to) / 200));
                    for (int step = 1; step < steps; step++) {
                        double fromLon = from.lon;
                        double fromLat = from.lat;
                        dense.add(new GeoPoint((to.lon - fromLon) * (double) step / (double) steps + fromLon,
                                (to.lat - fromLat) * (double) step / (double) steps + fromLat));
                    }
                }
                // Original points are added after their segment's interpolated points, so the
                // dense list stays in route order.
                dense.add(pts.get(i));
            }
            List longest = EmptyList.INSTANCE;
            ArrayList run = new ArrayList<>();
            Iterator iterator = dense.iterator();
            // A run is a stretch of consecutive points inside the rectangle; any point outside it
            // ends the run, and the run is kept if it is longer than the best so far.
            while (iterator.hasNext()) {
                GeoPoint pt = (GeoPoint) iterator.next();
                PointF screen = map.getProjection().toScreenLocation(new LatLng(pt.lat, pt.lon));
                float x = screen.x;
                if (left <= x && x <= right) {
                    float y = screen.y;
                    if (top <= y && y <= bottom) {
                        run.add(pt);
                        continue;
                    }
                }
                // The strict greater-than keeps the earlier run when two runs are the same length.
                if (run.size() > longest.size()) {
                    longest = run;
                }
                run = new ArrayList<>();
            }
            // The last run has no point after it to end it, so it is checked once more after the
            // loop.
            if (run.size() > longest.size()) {
                longest = run;
            }
            // A best run of fewer than two points can't give a meaningful midpoint, so the whole
            // route is used instead.
            return longest.size() >= 2 ? midpoint(longest) : midpoint(pts);
        }
        return midpoint(pts);
    }

}
