/*
 * Renders the bodies of the map overlay cards. A single callable object's invoke switches on kind
 * and draws one of five things: a station card, a trip summary card, an app-update banner, a row
 * of selectable journey chips, or a plain title-and-label card. The data and callback fields are
 * cast to a different type in each branch, so whoever builds an instance must pair kind with
 * matching argument types, or invoke throws a ClassCastException. Every branch emits Row and
 * Column nodes straight on the composer, and each startNode must be matched by an endGroup(true)
 * in nested order. Vector icons missing from their static cache fields are built on first use and
 * stored there for later compositions.
 */
package app.map.overlay;

import app.alerts.AlertRepository;
import app.alerts.LegStatus;
import app.alerts.RouteDetailsKt;
import app.alerts.RouteFormatKt;
import app.api.RouteLeg;
import app.api.Station;
import app.api.PriceRange;
import app.api.Trip;
import app.compose.AppComposer;
import app.compose.CachedLambda;
import app.compose.ComposableLambdaFactory;
import app.compose.ComposerSentinel;
import app.compose.ComposerSetters;
import app.compose.LocalKey;
import app.compose.LocalValueMap;
import app.compose.MutableValue;
import app.compose.VectorPathBuilder;
import app.compose.nodes.NodeFactory;
import app.compose.nodes.NodeHolder;
import app.compose.nodes.NodeLayoutKeys;
import app.compose.nodes.NodeSetter;
import app.home.SettingsAction;
import app.ui.AppChip;
import app.ui.AppColors;
import app.ui.AppIcon;
import app.ui.AppText;
import app.ui.LocalAppColors;
import app.ui.ThemeColors;
import app.ui.ThemeTypography;
import app.ui.TransitBottomSheet;
import app.ui.animation.AnimatedScope;
import app.ui.core.Alignments;
import app.ui.core.FillModifier;
import app.ui.core.ModifierSetup;
import app.ui.core.UiModifier;
import app.ui.core.VerticalAlignment;
import app.ui.graphics.ColorValues;
import app.ui.graphics.SolidColorBrush;
import app.ui.graphics.StrokeCodes;
import app.ui.icons.TransitIcons;
import app.ui.insets.InsetsHelper;
import app.ui.layout.Arrangements;
import app.ui.layout.BoxHelper;
import app.ui.layout.CardScope;
import app.ui.layout.ColumnHelper;
import app.ui.layout.ColumnPolicy;
import app.ui.layout.HorizontalArrangement;
import app.ui.layout.RowColumnHelper;
import app.ui.layout.RowContent;
import app.ui.layout.RowPolicy;
import app.ui.layout.SpacerHelper;
import app.ui.layout.Spacing;
import app.ui.layout.WeightModifier;
import app.ui.lazy.LazyItemContext;
import app.ui.material.MaterialIcons;
import app.ui.res.AccessIcons;
import app.ui.res.AppDimensions;
import app.ui.shapes.RoundedShapes;
import app.ui.text.FontWeightValue;
import app.ui.text.TextStyleValue;
import app.ui.vector.ImageVectorBuilder;
import app.ui.vector.VectorDefaults;
import app.ui.vector.VectorIcon;
import app.update.UiState;
import app.update.UpdateAvailableState;
import app.util.SharedHelpers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import pl.telvivia.app.data.Release;

/**
 * Composable content lambdas for the map overlay cards; {@link #kind} selects which one is rendered.
 */
public final class TransitCardContent implements Function3<Object, Object, Object, Object> {

	/**
	 * Selects the branch in invoke: 0 is the station card, 1 the trip card, 2 the update banner
	 * and 3 the chip list; any other value gives the title-and-label card.
	 */
	public final int kind;
	/**
	 * Its meaning depends on kind: a Station for 0, a ThemeColors for 1, a UiState for 2, the
	 * MutableValue handed to each chip's SettingsAction for 3, and the label String for the
	 * default card.
	 */
	public final Object data;
	/**
	 * Its meaning depends on kind: a Function0 passed to TransitBottomSheet.show for 0, the Trip
	 * for 1, the Function0 run when the banner is clicked for 2, the selected Journey (matched by
	 * identity) for 3, and the title String for the default card.
	 */
	public final Object callback;

	/**
	 * Always produces kind 2. The banner appears only when status is an UpdateAvailableState, and
	 * onDownload becomes the banner's click action.
	 */
	public TransitCardContent(UiState status, Function0 onDownload) {
		kind = 2;
		this.data = status;
		callback = onDownload;
	}

	/**
	 * The parameter order (callback, kind, data) differs from the field order, and nothing checks
	 * that the argument types fit kind; a mismatch only shows up as a cast failure when invoke
	 * runs.
	 */
	public TransitCardContent(Object callback, int kind, Object data) {
		this.kind = kind;
		this.callback = callback;
		this.data = data;
	}

	/**
	 * Emits nothing unless data is an UpdateAvailableState. In that case it emits one clickable
	 * Row holding the update icon, a spacer and a message naming the release version. The Row uses
	 * the theme background, and callback is its click action. Unlike the other branches it has no
	 * skipping shortcut, so it re-emits its content on every call.
	 */
	private final Object renderUpdateBanner(Object scopeArg, Object composerArg, Object changedArg) {
		AnimatedScope scope = (AnimatedScope) scopeArg;
		AppComposer composer = (AppComposer) composerArg;
		((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
		UiState status = (UiState) this.data;
		UpdateAvailableState state;
		// instanceof is false for null as well, so a null status takes the same path as any other
		// non-update state and leaves the area empty.
		if (status instanceof UpdateAvailableState) {
			state = (UpdateAvailableState) status;
		} else {
			state = null;
		}
		if (state != null) {
			Release release = state.release;
			FillModifier modifierBase = FillModifier.INSTANCE;
			UiModifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
			LocalKey colorsKey = ThemeTypography.LOCAL_COLORS;
			// callback is cast to Function0 here, so a kind 2 instance built through the general
			// constructor must carry a Function0 callback.
			UiModifier clickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(fullWidth,
					((ThemeColors) composer.consume(colorsKey)).background, StrokeCodes.RECTANGLE), false, null,
					(Function0) callback, 7);
			// The same gap value goes to both the padding call and the spacer call, so changing it
			// changes both.
			float gap = 10;
			UiModifier padded = androidx.compose.foundation.layout.b_2.i(clickable, 16, gap);
			VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
			RowPolicy rowPolicy = RowColumnHelper.row(Arrangements.START, centerVertically, composer, 48);
			// The slot offset is read before startNode so it can be compared with the remembered
			// value after the node is created or reused.
			int keyHash = composer.soffset;
			LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierSetup.materialize(composer, padded);
			NodeHolder.INSTANCE.getClass();
			NodeFactory factory = NodeLayoutKeys.CONSTRUCTOR;
			// Standard node emission: startNode opens a group, createNode makes a fresh layout
			// node only while the composer is inserting, and useNode reuses the existing node on
			// recomposition. The setters that follow then push the measure policy, locals and
			// modifier into that node.
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposerSetters.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, rowPolicy);
			ComposerSetters.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, localMap);
			NodeSetter resetBlock = NodeLayoutKeys.RESET_BLOCK;
			// The composite key hash is rewritten only on first insertion or when the remembered
			// value no longer matches the current offset, so unchanged nodes skip the update.
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, resetBlock);
			}
			ComposerSetters.set(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
			VectorIcon updateIcon = AppDimensions.systemUpdateIcon;
			// The icon is built once and cached in the static field, so later compositions skip
			// rebuilding the path. Everything inside this block runs only while the field is still
			// null.
			if (updateIcon == null) {
				ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SystemUpdate", false);
				int defaultFlags = VectorDefaults.DEFAULT_FLAGS;
				SolidColorBrush fill = new SolidColorBrush(ColorValues.DEFAULT);
				VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
				pathBuilder.moveTo(17.0F, 1.01F);
				pathBuilder.lineTo(7.0F, 1.0F);
				pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
				pathBuilder.verticalLineToRelative(18.0F);
				pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
				pathBuilder.horizontalLineToRelative(10.0F);
				pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
				pathBuilder.lineTo(19.0F, 3.0F);
				pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
				pathBuilder.close();
				pathBuilder.moveTo(17.0F, 19.0F);
				pathBuilder.lineTo(7.0F, 19.0F);
				pathBuilder.lineTo(7.0F, 5.0F);
				pathBuilder.horizontalLineToRelative(10.0F);
				pathBuilder.verticalLineToRelative(14.0F);
				pathBuilder.close();
				pathBuilder.moveTo(14.79F, 13.0F);
				pathBuilder.lineTo(13.0F, 13.0F);
				pathBuilder.lineTo(13.0F, 9.0F);
				pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
				pathBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
				pathBuilder.verticalLineToRelative(4.0F);
				pathBuilder.lineTo(9.21F, 13.0F);
				pathBuilder.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
				pathBuilder.lineToRelative(2.79F, 2.79F);
				pathBuilder.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
				pathBuilder.lineToRelative(2.79F, -2.79F);
				pathBuilder.curveToRelative(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
				pathBuilder.close();
				// All the subpaths above (outer body, screen cutout and arrow) are added as one
				// path with a single fill.
				ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
				updateIcon = builder.build();
				AppDimensions.systemUpdateIcon = updateIcon;
			}
			AppIcon.icon(updateIcon, null, androidx.compose.foundation.layout.c_2.i(modifierBase, 18),
					((ThemeColors) composer.consume(colorsKey)).onBackground, composer, 432, 0);
			SpacerHelper.spacer(composer, androidx.compose.foundation.layout.c_2.m(gap));
			// release.version is concatenated directly into the Polish message, so a null version
			// would be printed as the word "null".
			String message = "Dost\u0119pna wersja " + release.version + " \u2013 stuknij, \u017ceby zaktualizowa\u0107";
			TextStyleValue bodyStyle = ((AppColors) composer.consume(LocalAppColors.LOCAL_COLORS)).bodyStyle;
			// The text uses bodyStyle from the app colors local and onBackground from the theme
			// colors, so both locals must be provided above this composable.
			AppText.text(message, null, ((ThemeColors) composer.consume(colorsKey)).onBackground, 0L, null, null, null,
					0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
			// Closes the Row node opened by startNode above. It lies inside the if, so the empty
			// path never opens or closes a node.
			composer.endGroup(true);
		}
		return Unit.INSTANCE;
	}

	/**
	 * Emits a Row, padded by the remembered window insets, with one chip per journey from
	 * TransitData.getJourneys(). A chip is shown as selected when its journey is the very object
	 * held in callback. Each chip's click action is a SettingsAction built from the journey, the
	 * constant 4 and the MutableValue in data. That action is remembered per journey so it
	 * survives recomposition.
	 */
	private final Object renderItemList(Object scopeArg, Object composerArg, Object changedArg) {
		LazyItemContext item = (LazyItemContext) scopeArg;
		AppComposer composer = (AppComposer) composerArg;
		int changed = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(item, "$this$item");
		// When the masked changed flags equal 16 and the composer allows skipping, the whole item
		// is skipped and the previous output is kept; otherwise the Row is emitted again.
		if ((changed & 0x11) != 16 || !composer.skipping()) {
			UiModifier insetsModifier = InsetsHelper.toModifier(InsetsHelper.rememberInsets(composer));
			HorizontalArrangement start = Arrangements.START;
			// The chips are spaced by 6 and aligned to the top of the row.
			RowPolicy rowPolicy = RowColumnHelper.row(new Spacing(6), Alignments.TOP, composer, 6);
			int keyHash = composer.soffset;
			LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierSetup.materialize(composer, insetsModifier);
			NodeHolder.INSTANCE.getClass();
			NodeFactory factory = NodeLayoutKeys.CONSTRUCTOR;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposerSetters.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, rowPolicy);
			ComposerSetters.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, localMap);
			NodeSetter resetBlock = NodeLayoutKeys.RESET_BLOCK;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, resetBlock);
			}
			ComposerSetters.set(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
			// A replace group wraps the loop so that changes in the number of journeys stay inside
			// one group.
			composer.startReplaceGroup(756603374);
			Iterator iterator = TransitData.getJourneys().iterator();
			while (true) {
				boolean hasNext = iterator.hasNext();
				// selected starts true on each pass and is cleared only when the journey is not
				// the same object as callback. An equal but distinct Journey therefore shows as
				// unselected.
				boolean selected = true;
				if (!hasNext) {
					break;
				}
				Journey journey = (Journey) iterator.next();
				if (journey != (Journey) callback) {
					selected = false;
				}
				// Each journey gets its own replace group so that its remembered slot is read and
				// written in a stable position.
				composer.startReplaceGroup(2020596421);
				boolean invalid = composer.changed(journey);
				Object remembered = composer.rememberedValue();
				// A new SettingsAction is created only when this journey changed since the last
				// composition or nothing has been remembered yet. Otherwise the stored instance is
				// reused, so the chip keeps the same click lambda across recompositions.
				if (invalid || remembered == ComposerSentinel.EMPTY) {
					remembered = new SettingsAction(journey, 4, (MutableValue) data);
					composer.updateRememberedValue(remembered);
				}
				Function0 onSelect = (Function0) remembered;
				composer.endGroup(false);
				// The chip label is a keyed composable lambda wrapping TripScreenLambda(5,
				// journey), so each chip renders its own journey.
				AppChip.chip(selected, onSelect,
						ComposableLambdaFactory.composableLambda(1705330358, new TripScreenLambda(5, journey), composer),
						null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
			}
			// Closes the loop's replace group; the next call then closes the Row node.
			composer.endGroup(false);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Dispatches on kind. Branches 2 and 3 delegate to the helper methods, while 0, 1 and the
	 * default draw card content inline. Each inline branch checks the skip condition first and
	 * always returns Unit.
	 */
	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		FillModifier modifierBase = FillModifier.INSTANCE;
		Unit unit = Unit.INSTANCE;
		Object data = this.data;
		Object callback = this.callback;
		switch (kind) {
			case 0: {
				CardScope cardScope = (CardScope) scopeArg;
				AppComposer composer = (AppComposer) composerArg;
				int changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
				// Same skip rule as the chip list: the masked changed flags equal to 16 together
				// with skipping() leaves the card untouched.
				if ((changed & 0x11) == 16 && composer.skipping()) {
					composer.skipToGroupEnd();
				} else {
					UiModifier padded = androidx.compose.foundation.layout.b_2.h(modifierBase, 14);
					VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
					// The outer Row holds a weighted Column of texts and, after that Column
					// closes, the bottom sheet element as the Row's second child.
					RowPolicy rowPolicy = RowColumnHelper.row(Arrangements.START, centerVertically, composer, 48);
					int rowKeyHash = composer.soffset;
					LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
					UiModifier rowModifier = ModifierSetup.materialize(composer, padded);
					NodeHolder.INSTANCE.getClass();
					NodeFactory factory = NodeLayoutKeys.CONSTRUCTOR;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					NodeSetter setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
					ComposerSetters.set(composer, setMeasurePolicy, rowPolicy);
					NodeSetter setLocalMap = NodeLayoutKeys.SET_LOCAL_MAP;
					ComposerSetters.set(composer, setLocalMap, rowLocals);
					NodeSetter resetBlock = NodeLayoutKeys.RESET_BLOCK;
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
						SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, resetBlock);
					}
					NodeSetter setModifier = NodeLayoutKeys.SET_MODIFIER;
					ComposerSetters.set(composer, setModifier, rowModifier);
					// Weight 1 makes the text column take whatever width the trailing sheet
					// element leaves.
					UiModifier weighted = WeightModifier.weight(1.0F);
					ColumnPolicy columnPolicy = ColumnHelper.column(Arrangements.TOP, Alignments.START, composer, 0);
					int columnKeyHash = composer.soffset;
					LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
					UiModifier columnModifier = ModifierSetup.materialize(composer, weighted);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					ComposerSetters.set(composer, setMeasurePolicy, columnPolicy);
					ComposerSetters.set(composer, setLocalMap, columnLocals);
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
						SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, resetBlock);
					}
					ComposerSetters.set(composer, setModifier, columnModifier);
					Station station = (Station) data;
					String name = station.name;
					// A name that is empty or only whitespace is replaced by the fallback label,
					// so the title line is never blank.
					String stationName = StringsKt.isBlank(name) ? "Stacja rowerowa" : name;
					LocalKey typographyKey = LocalAppColors.LOCAL_COLORS;
					AppText.text(stationName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							((AppColors) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 65534);
					// When freeStands is null, or appendNumber returns null, the suffix is empty
					// and the line reads "Rowery: " followed only by the bike count.
					Number freeStands = station.freeStands;
					String freeStandsPart;
					if (freeStands == null
							|| (freeStandsPart = SharedHelpers.appendNumber(freeStands.intValue(), " \u00b7 wolne stojaki: ")) == null) {
						freeStandsPart = "";
					}
					AppText.text("Rowery: " + station.bikes + freeStandsPart, null, 0L, 0L, null, null, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, ((AppColors) composer.consume(typographyKey)).captionStyle,
							composer, 0, 0, 65534);
					// A replace group wraps the optional description, so it can appear or
					// disappear without disturbing the slots of the following calls.
					composer.startReplaceGroup(1383100485);
					// A description that is empty or only whitespace is not shown at all.
					if (!StringsKt.isBlank(station.description)) {
						TextStyleValue labelStyle = ((AppColors) composer.consume(typographyKey)).labelStyle;
						long textColor = ((ThemeColors) composer.consume(ThemeTypography.LOCAL_COLORS)).text;
						AppText.text(station.description, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
					}
					composer.endGroup(false);
					// Closes the text Column. The sheet element below is therefore emitted as a
					// sibling inside the Row, not inside the Column.
					composer.endGroup(true);
					CachedLambda buttonContent = OverlayLambdas.sheetContent;
					// callback is cast to Function0 here, so a kind 0 instance needs a Function0
					// callback. The sheet content comes from a lambda cached in OverlayLambdas.
					TransitBottomSheet.show((Function0) callback, null, false, null, null, buttonContent, composer,
							196608);
					// Closes the outer Row.
					composer.endGroup(true);
				}
				return unit;
			}
			// Trip card. callback holds the Trip and data the ThemeColors used for the text, icon
			// and error colors. The card is a Column spaced by 8 that holds, in order: a header
			// with clock times and duration, an optional tag row, the journey bar, an optional
			// from–to stops row, and an info row.
			case 1: {
				CardScope cardScope = (CardScope) scopeArg;
				AppComposer composer = (AppComposer) composerArg;
				int changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
				if ((changed & 0x11) == 16 && composer.skipping()) {
					composer.skipToGroupEnd();
				} else {
					FillModifier base = FillModifier.INSTANCE;
					float cardPadding = 14;
					UiModifier padded = androidx.compose.foundation.layout.b_2.h(base, cardPadding);
					HorizontalArrangement columnStart = Arrangements.START;
					ColumnPolicy columnPolicy = ColumnHelper.column(new Spacing(8), Alignments.START, composer, 6);
					int columnKeyHash = composer.soffset;
					LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
					UiModifier columnModifier = ModifierSetup.materialize(composer, padded);
					NodeHolder.INSTANCE.getClass();
					NodeFactory factory = NodeLayoutKeys.CONSTRUCTOR;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					NodeSetter setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
					ComposerSetters.set(composer, setMeasurePolicy, columnPolicy);
					NodeSetter setLocalMap = NodeLayoutKeys.SET_LOCAL_MAP;
					ComposerSetters.set(composer, setLocalMap, columnLocals);
					NodeSetter resetBlock = NodeLayoutKeys.RESET_BLOCK;
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
						SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, resetBlock);
					}
					NodeSetter setModifier = NodeLayoutKeys.SET_MODIFIER;
					ComposerSetters.set(composer, setModifier, columnModifier);
					VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
					HorizontalArrangement start = Arrangements.START;
					// The header Row contains a weighted times sub-row (departure, arrow, arrival)
					// followed by the duration text.
					RowPolicy headerPolicy = RowColumnHelper.row(start, centerVertically, composer, 48);
					int headerKeyHash = composer.soffset;
					LocalValueMap headerLocals = composer.getCurrentCompositionLocalMap();
					UiModifier headerModifier = ModifierSetup.materialize(composer, base);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					ComposerSetters.set(composer, setMeasurePolicy, headerPolicy);
					ComposerSetters.set(composer, setLocalMap, headerLocals);
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
						SharedHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, resetBlock);
					}
					ComposerSetters.set(composer, setModifier, headerModifier);
					// rowContent supplies the non-filling weight used later for the two stop
					// names.
					RowContent rowContent = RowContent.INSTANCE;
					UiModifier timesWeight = WeightModifier.weight(1.0F);
					RowPolicy timesPolicy = RowColumnHelper.row(start, centerVertically, composer, 48);
					int timesKeyHash = composer.soffset;
					LocalValueMap timesLocals = composer.getCurrentCompositionLocalMap();
					UiModifier timesModifier = ModifierSetup.materialize(composer, timesWeight);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					ComposerSetters.set(composer, setMeasurePolicy, timesPolicy);
					ComposerSetters.set(composer, setLocalMap, timesLocals);
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), timesKeyHash)) {
						SharedHelpers.updateCompositeKeyHash(timesKeyHash, composer, timesKeyHash, resetBlock);
					}
					ComposerSetters.set(composer, setModifier, timesModifier);
					Trip trip = (Trip) callback;
					RouteDetailsKt.ClockTime(trip.getDeparture(), true, (core.UiComposer) composer, 48);
					VectorIcon routeIcon = MaterialIcons.routeIcon();
					float smallGap = 4;
					// smallGap (4) is reused for the tag text padding and the delay badge's corner
					// radius, so changing it affects all three.
					UiModifier arrowPadding = androidx.compose.foundation.layout.b_2.j(base, smallGap, 0.0F, 2);
					float iconSize = 16;
					UiModifier arrowModifier = androidx.compose.foundation.layout.c_2.i(arrowPadding, iconSize);
					ThemeColors colors = (ThemeColors) data;
					AppIcon.icon(routeIcon, null, arrowModifier, colors.text, composer, 432, 0);
					// The arrival value is kept in endTime because it is needed both for the
					// second clock and for the duration calculation.
					double endTime = trip.getArrival();
					RouteDetailsKt.ClockTime(endTime, true, (core.UiComposer) composer, 48);
					// Closes the times sub-row, so the duration text is placed beside it inside
					// the header Row.
					composer.endGroup(true);
					// The difference is divided by 60 and rounded, so departure and arrival are
					// taken to be in seconds. For example, 5400 s gives 90, which is 60 or more,
					// so the text becomes "1 h 30 min"; 3900 s gives 65, shown as "1 h 05 min"
					// thanks to %02d; 2700 s gives "45 min". An arrival earlier than the departure
					// gives a negative count, which falls into the "min" branch.
					int minutes = MathKt.roundToInt((endTime - trip.getDeparture()) / 60);
					String durationText = minutes < 60 ? minutes + " min"
							: minutes / 60 + " h "
							+ String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes % 60)}, 1))
							+ " min";
					TextStyleValue bodyStyle = ((AppColors) composer.consume(LocalAppColors.LOCAL_COLORS)).bodyStyle;
					AppText.text(durationText, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
							0, null, bodyStyle, composer, 0, 0, 65530);
					// Closes the header Row.
					composer.endGroup(true);
					// This replace group is opened even when there are no tags, so the slot layout
					// stays the same whether tags appear or not.
					composer.startReplaceGroup(-105154637);
					ArrayList tags = trip.tags;
					// Without tags no Row is emitted, and the card goes straight from the header
					// to the journey bar.
					if (!tags.isEmpty()) {
						RowPolicy tagsPolicy = RowColumnHelper.row(new Spacing(10), Alignments.TOP, composer, 6);
						int tagsKeyHash = composer.soffset;
						LocalValueMap tagsLocals = composer.getCurrentCompositionLocalMap();
						UiModifier tagsModifier = ModifierSetup.materialize(composer, base);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						ComposerSetters.set(composer, setMeasurePolicy, tagsPolicy);
						ComposerSetters.set(composer, setLocalMap, tagsLocals);
						if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tagsKeyHash)) {
							SharedHelpers.updateCompositeKeyHash(tagsKeyHash, composer, tagsKeyHash, resetBlock);
						}
						ComposerSetters.set(composer, setModifier, tagsModifier);
						composer.startReplaceGroup(991976089);
						// Each tag becomes its own small Row holding a coloured dot and a label.
						for (String tag : (ArrayList<String>) tags) {
							RowPolicy tagPolicy = RowColumnHelper.row(Arrangements.START, centerVertically, composer, 48);
							int tagKeyHash = composer.soffset;
							LocalValueMap tagLocals = composer.getCurrentCompositionLocalMap();
							UiModifier tagModifier = ModifierSetup.materialize(composer, base);
							NodeHolder.INSTANCE.getClass();
							NodeFactory tagFactory = NodeLayoutKeys.CONSTRUCTOR;
							composer.startNode();
							if (composer.inserting) {
								composer.createNode(tagFactory);
							} else {
								composer.useNode();
							}
							ComposerSetters.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, tagPolicy);
							ComposerSetters.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, tagLocals);
							NodeSetter tagResetBlock = NodeLayoutKeys.RESET_BLOCK;
							if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tagKeyHash)) {
								SharedHelpers.updateCompositeKeyHash(tagKeyHash, composer, tagKeyHash, tagResetBlock);
							}
							ComposerSetters.set(composer, NodeLayoutKeys.SET_MODIFIER, tagModifier);
							UiModifier dotSize = androidx.compose.foundation.layout.c_2.i(base, 5);
							// Tags missing from tagColors fall back to the theme's primary color
							// for the dot.
							ColorValues tagColor = (ColorValues) RouteDetailsKt.tagColors().get(tag);
							BoxHelper.box(androidx.compose.foundation.a_2.a(dotSize,
									tagColor != null ? tagColor.value : colors.primary, RoundedShapes.CIRCLE), composer, 0);
							String label = (String) RouteFormatKt.getTagLabels().get(tag);
							// Tags missing from getTagLabels are shown by their raw key.
							String tagText = label == null ? tag : label;
							UiModifier textPadding = androidx.compose.foundation.layout.b_2.k(base, smallGap, 0.0F, 0.0F,
									0.0F, 14);
							long fontSize = AppDimensions.sp(11);
							FontWeightValue medium = FontWeightValue.MEDIUM;
							AppText.text(tagText, textPadding, colors.text, fontSize, null, medium, null, 0L, null, null,
									0L, 0, false, 1, 0, null, null, composer, 199728, 3072, 122832);
							// Closes the per-tag Row.
							composer.endGroup(true);
						}
						// Closes the tag loop's replace group; the next call closes the tag Row.
						composer.endGroup(false);
						composer.endGroup(true);
					}
					composer.endGroup(false);
					// The journey bar is drawn for every trip, including one with no legs.
					RouteDetailsKt.JourneyBar(trip, composer, 0);
					ArrayList legs = trip.legs;
					composer.startReplaceGroup(-105135171);
					// The stops row is emitted only for a non-empty leg list. CollectionsKt.first
					// and last throw on an empty list, so this guard must stay in place.
					if (!legs.isEmpty()) {
						UiModifier stopsWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
						RowPolicy stopsPolicy = RowColumnHelper.row(Arrangements.CENTER, centerVertically, composer, 54);
						int stopsKeyHash = composer.soffset;
						LocalValueMap stopsLocals = composer.getCurrentCompositionLocalMap();
						UiModifier stopsModifier = ModifierSetup.materialize(composer, stopsWidth);
						NodeHolder.INSTANCE.getClass();
						NodeFactory stopsFactory = NodeLayoutKeys.CONSTRUCTOR;
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(stopsFactory);
						} else {
							composer.useNode();
						}
						ComposerSetters.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, stopsPolicy);
						ComposerSetters.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, stopsLocals);
						NodeSetter stopsResetBlock = NodeLayoutKeys.RESET_BLOCK;
						if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), stopsKeyHash)) {
							SharedHelpers.updateCompositeKeyHash(stopsKeyHash, composer, stopsKeyHash, stopsResetBlock);
						}
						ComposerSetters.set(composer, NodeLayoutKeys.SET_MODIFIER, stopsModifier);
						VectorIcon placeIcon = TransitIcons.placeIcon;
						if (placeIcon == null) {
							ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Place", false);
							int defaultFlags = VectorDefaults.DEFAULT_FLAGS;
							SolidColorBrush fill = new SolidColorBrush(ColorValues.DEFAULT);
							VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
							pathBuilder.moveTo(12.0F, 2.0F);
							pathBuilder.curveToRelative(-4.2F, 0.0F, -8.0F, 3.22F, -8.0F, 8.2F);
							pathBuilder.curveToRelative(0.0F, 3.18F, 2.45F, 6.92F, 7.34F, 11.23F);
							pathBuilder.curveToRelative(0.38F, 0.33F, 0.95F, 0.33F, 1.33F, 0.0F);
							pathBuilder.curveTo(17.55F, 17.12F, 20.0F, 13.38F, 20.0F, 10.2F);
							pathBuilder.curveTo(20.0F, 5.22F, 16.2F, 2.0F, 12.0F, 2.0F);
							pathBuilder.close();
							pathBuilder.moveTo(12.0F, 12.0F);
							pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
							pathBuilder.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
							pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
							pathBuilder.curveTo(14.0F, 11.1F, 13.1F, 12.0F, 12.0F, 12.0F);
							pathBuilder.close();
							ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
							placeIcon = builder.build();
							TransitIcons.placeIcon = placeIcon;
						}
						float stopIconSize = 13;
						AppIcon.icon(placeIcon, null, androidx.compose.foundation.layout.c_2.i(base, stopIconSize),
								colors.text, composer, 432, 0);
						// Only an empty name is replaced by the fallback; a name made only of
						// whitespace is shown as it is.
						String fromName = ((RouteLeg) CollectionsKt.first(legs)).fromStop;
						if (fromName.length() == 0) {
							fromName = "Przystanek";
						}
						// Both stop names get weight 1 with fill false, so they share the leftover
						// width equally but may be drawn narrower than their share.
						UiModifier fromWeight = rowContent.weight(1.0F, false);
						long fromSize = AppDimensions.spDecimal(11.5);
						AppText.text(fromName, fromWeight, colors.text, fromSize, null, null, null, 0L, null, null, 0L, 2,
								false, 1, 0, null, null, composer, 3072, 3120, 120816);
						long dashSize = AppDimensions.spDecimal(11.5);
						AppText.text("  \u2013  ", null, colors.text, dashSize, null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, null, composer, 3078, 0, 131058);
						VectorIcon flagIcon = AppDimensions.flagIcon;
						if (flagIcon == null) {
							ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Flag", false);
							int defaultFlags = VectorDefaults.DEFAULT_FLAGS;
							SolidColorBrush fill = new SolidColorBrush(ColorValues.DEFAULT);
							VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
							pathBuilder.moveTo(14.4F, 6.0F);
							pathBuilder.lineToRelative(-0.24F, -1.2F);
							pathBuilder.curveToRelative(-0.09F, -0.46F, -0.5F, -0.8F, -0.98F, -0.8F);
							pathBuilder.horizontalLineTo(6.0F);
							pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
							pathBuilder.verticalLineToRelative(15.0F);
							pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
							pathBuilder.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
							pathBuilder.verticalLineToRelative(-6.0F);
							pathBuilder.horizontalLineToRelative(5.6F);
							pathBuilder.lineToRelative(0.24F, 1.2F);
							pathBuilder.curveToRelative(0.09F, 0.47F, 0.5F, 0.8F, 0.98F, 0.8F);
							pathBuilder.horizontalLineTo(19.0F);
							pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
							pathBuilder.verticalLineTo(7.0F);
							pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
							pathBuilder.horizontalLineToRelative(-4.6F);
							pathBuilder.close();
							ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
							flagIcon = AppDimensions.flagIcon = builder.build();
						}
						AppIcon.icon(flagIcon, null, androidx.compose.foundation.layout.c_2.i(base, stopIconSize),
								colors.text, composer, 432, 0);
						// The destination comes from the last leg. With a single leg, both names
						// come from that same leg.
						String lastToName = ((RouteLeg) CollectionsKt.last(legs)).toStop;
						String toName = lastToName.length() == 0 ? "Przystanek" : lastToName;
						UiModifier toWeight = rowContent.weight(1.0F, false);
						long toSize = AppDimensions.spDecimal(11.5);
						AppText.text(toName, toWeight, colors.text, toSize, null, null, null, 0L, null, null, 0L, 2, false,
								1, 0, null, null, composer, 3072, 3120, 120816);
						// Closes the stops Row.
						composer.endGroup(true);
					}
					composer.endGroup(false);
					// The info Row is spaced by 12 and holds, in order: transfers, an optional
					// wheelchair icon, walk distance, a cancellation label or delay badge, an
					// optional alerts marker, a weighted spacer and the fare.
					UiModifier infoWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
					HorizontalArrangement infoStart = Arrangements.START;
					RowPolicy infoPolicy = RowColumnHelper.row(new Spacing(12), centerVertically, composer, 54);
					int infoKeyHash = composer.soffset;
					LocalValueMap infoLocals = composer.getCurrentCompositionLocalMap();
					UiModifier infoModifier = ModifierSetup.materialize(composer, infoWidth);
					NodeHolder.INSTANCE.getClass();
					NodeFactory infoFactory = NodeLayoutKeys.CONSTRUCTOR;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(infoFactory);
					} else {
						composer.useNode();
					}
					ComposerSetters.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, infoPolicy);
					ComposerSetters.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, infoLocals);
					NodeSetter infoResetBlock = NodeLayoutKeys.RESET_BLOCK;
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
						SharedHelpers.updateCompositeKeyHash(infoKeyHash, composer, infoKeyHash, infoResetBlock);
					}
					ComposerSetters.set(composer, NodeLayoutKeys.SET_MODIFIER, infoModifier);
					VectorIcon syncIcon = MaterialIcons.SYNC_ALT;
					// The sync icon is built from two paths, one per arrow, with the same default
					// color, and is cached in MaterialIcons.SYNC_ALT.
					if (syncIcon == null) {
						ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SyncAlt", false);
						int defaultFlags = VectorDefaults.DEFAULT_FLAGS;
						long defaultColor;
						SolidColorBrush fill = new SolidColorBrush(defaultColor = ColorValues.DEFAULT);
						VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
						pathBuilder.moveTo(21.65F, 7.65F);
						pathBuilder.lineToRelative(-2.79F, -2.79F);
						pathBuilder.curveTo(18.54F, 4.54F, 18.0F, 4.76F, 18.0F, 5.21F);
						pathBuilder.verticalLineTo(7.0F);
						pathBuilder.horizontalLineTo(4.0F);
						pathBuilder.curveTo(3.45F, 7.0F, 3.0F, 7.45F, 3.0F, 8.0F);
						pathBuilder.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
						pathBuilder.horizontalLineToRelative(14.0F);
						pathBuilder.verticalLineToRelative(1.79F);
						pathBuilder.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
						pathBuilder.lineToRelative(2.79F, -2.79F);
						pathBuilder.curveTo(21.84F, 8.16F, 21.84F, 7.84F, 21.65F, 7.65F);
						pathBuilder.close();
						ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
						SolidColorBrush secondFill = new SolidColorBrush(defaultColor);
						VectorPathBuilder secondPath = new VectorPathBuilder(1);
						secondPath.moveTo(20.0F, 15.0F);
						secondPath.horizontalLineTo(6.0F);
						secondPath.verticalLineToRelative(-1.79F);
						secondPath.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
						secondPath.lineToRelative(-2.79F, 2.79F);
						secondPath.curveToRelative(-0.2F, 0.19F, -0.2F, 0.51F, -0.01F, 0.7F);
						secondPath.lineToRelative(2.79F, 2.79F);
						secondPath.curveTo(5.46F, 19.46F, 6.0F, 19.24F, 6.0F, 18.79F);
						secondPath.verticalLineTo(17.0F);
						secondPath.horizontalLineToRelative(14.0F);
						secondPath.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
						secondPath.reflectiveCurveTo(20.55F, 15.0F, 20.0F, 15.0F);
						secondPath.close();
						ImageVectorBuilder.addPath(builder, secondPath.nodes, secondFill);
						syncIcon = builder.build();
						MaterialIcons.SYNC_ALT = syncIcon;
					}
					int transfers = trip.getTransferCount();
					String transfersText;
					// Polish plural forms for the number of transfers
					transfersLabel: {
						if (transfers == 0) {
							transfersText = "bez przesiadek";
						} else if (transfers == 1) {
							transfersText = "1 przesiadka";
						} else {
							// Counts whose last digit is 2 to 4 take "przesiadki", except when the
							// last two digits are 12 to 14. For example, 22 gives "22 przesiadki",
							// 13 gives "13 przesiadek" and 5 gives "5 przesiadek". A negative
							// count yields a negative remainder and so also ends with
							// "przesiadek".
							int lastDigit = transfers % 10;
							if (2 <= lastDigit && lastDigit < 5) {
								int lastTwoDigits = transfers % 100;
								if (12 > lastTwoDigits || lastTwoDigits >= 15) {
									transfersText = transfers + " przesiadki";
									break transfersLabel;
								}
							}
							transfersText = transfers + " przesiadek";
						}
					}
					RouteDetailsKt.IconLabel((vectors.VectorIcon) syncIcon, transfersText, (core.UiComposer) composer, 0);
					// The replace group keeps the slot structure the same whether or not the
					// wheelchair icon is emitted.
					composer.startReplaceGroup(992025339);
					// The wheelchair icon is shown only when every leg is accessible
					accessible: {
						if (!legs.isEmpty()) {
							for (RouteLeg leg : (ArrayList<RouteLeg>) legs) {
								// A leg counts as accessible when bit 1 of its flags is set. The
								// first leg without that bit breaks out and skips the icon. An
								// empty leg list never reaches the loop, so it shows no icon
								// either.
								if ((leg.flags & 1) != 0) {
									continue;
								}
								break accessible;
							}
							// The string is the icon's content description.
							AppIcon.icon(AccessIcons.wheelchairIcon(), "Wszystkie kursy dla os\u00f3b na w\u00f3zkach",
									androidx.compose.foundation.layout.c_2.i(base, iconSize),
									StrokeCodes.colorOf(4280640491L), composer, 3504, 0);
						}
					}
					composer.endGroup(false);
					RouteDetailsKt.IconLabel((vectors.VectorIcon) AppDimensions.scheduleIcon(), RouteFormatKt.formatDistance(trip.walkDistance), composer,
							0);
					// Only legs for which AlertRepository returns a status are collected, so
					// statuses may hold fewer entries than legs.
					ArrayList statuses = new ArrayList<>();
					for (RouteLeg leg : (ArrayList<RouteLeg>) legs) {
						LegStatus legStatus = AlertRepository.legStatus(leg);
						if (legStatus != null) {
							statuses.add(legStatus);
						}
					}
					// Highest delay among the planned legs and their live statuses
					Iterator legIterator = legs.iterator();
					boolean hasNext = legIterator.hasNext();
					Comparable maxStatusDelay = null;
					Integer maxLegDelay;
					if (!hasNext) {
						maxLegDelay = null;
					} else {
						// The first leg's startPad seeds the maximum, and each later value
						// replaces it when larger. For example, startPads 0, 120 and 60 give 120.
						maxLegDelay = ((RouteLeg) legIterator.next()).startPad;
						while (legIterator.hasNext()) {
							Integer legDelay = ((RouteLeg) legIterator.next()).startPad;
							if (((Comparable) maxLegDelay).compareTo((Object) legDelay) < 0) {
								maxLegDelay = legDelay;
							}
						}
					}
					// An empty leg list leaves the maximum null, which is counted as 0.
					int legDelayValue = maxLegDelay != null ? maxLegDelay.intValue() : 0;
					ArrayList statusDelays = new ArrayList<>();
					// Statuses without a delay are skipped before the maximum is taken.
					for (LegStatus legStatus : (ArrayList<LegStatus>) statuses) {
						Integer statusDelay = legStatus.delay;
						if (statusDelay != null) {
							statusDelays.add(statusDelay);
						}
					}
					Iterator delayIterator = statusDelays.iterator();
					if (delayIterator.hasNext()) {
						maxStatusDelay = (Comparable) delayIterator.next();
						while (delayIterator.hasNext()) {
							Comparable statusDelay = (Comparable) delayIterator.next();
							if (maxStatusDelay.compareTo(statusDelay) < 0) {
								maxStatusDelay = statusDelay;
							}
						}
					}
					Integer statusDelayMax = (Integer) maxStatusDelay;
					// The card uses the larger of the two maxima. For example, a leg maximum of
					// 120 and status delays 30 and 200 give 200.
					int max = Math.max(legDelayValue, statusDelayMax != null ? statusDelayMax.intValue() : 0);
					delayBadge: {
						notCancelled: {
							// The do-while stops at the first status with cancelled set. If none
							// is found it breaks out of notCancelled and falls through to the
							// delay check.
							if (!statuses.isEmpty()) {
								Iterator statusIterator = statuses.iterator();
								do {
									if (!statusIterator.hasNext()) {
										break notCancelled;
									}
								} while (!((LegStatus) statusIterator.next()).cancelled);
								composer.startReplaceGroup(688619497);
								long cancelledSize = AppDimensions.sp(11);
								FontWeightValue bold = FontWeightValue.BOLD;
								AppText.text("odwo\u0142any", null, colors.error, cancelledSize, null, bold, null, 0L, null,
										null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
								composer.endGroup(false);
								// Cancellation takes precedence: once the label is shown, the
								// delay badge is skipped.
								break delayBadge;
							}
						}
						// Values under 60 produce no badge. For example, 150 becomes 150 / 60 = 2,
						// which wrapNumber joins with "+" and " min"; 59 shows nothing.
						if (max >= 60) {
							composer.startReplaceGroup(688742660);
							// The badge sits on a 12%-alpha error background with corners rounded
							// by smallGap, and its text uses the error color.
							String delayText = SharedHelpers.wrapNumber(max / 60, "+", " min");
							UiModifier badgeModifier = androidx.compose.foundation.layout.b_2.j(
									androidx.compose.foundation.a_2.a(base, ColorValues.withAlpha(0.12F, colors.error),
											RoundedShapes.rounded(smallGap)), 5, 0.0F, 2);
							long delaySize = AppDimensions.sp(11);
							FontWeightValue bold = FontWeightValue.BOLD;
							AppText.text(delayText, badgeModifier, colors.error, delaySize, null, bold, null, 0L, null,
									null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
							composer.endGroup(false);
						} else {
							// An empty group with its own key keeps the no-badge branch distinct
							// from the badge branch, so switching between them replaces the group
							// cleanly.
							composer.startReplaceGroup(688949275);
							composer.endGroup(false);
						}
					}
					composer.startReplaceGroup(992056386);
					alerts: {
						if (!legs.isEmpty()) {
							Iterator alertIterator = legs.iterator();
							RouteLeg leg;
							// The loop stops at the first leg that has alerts. One marker is shown
							// however many legs are affected, and none if no leg has alerts.
							do {
								if (!alertIterator.hasNext()) {
									break alerts;
								}
								leg = (RouteLeg) alertIterator.next();
							} while (AlertRepository.alertsFor(leg).isEmpty());
							RowPolicy alertPolicy = RowColumnHelper.row(Arrangements.START, centerVertically, composer, 48);
							int alertKeyHash = composer.soffset;
							LocalValueMap alertLocals = composer.getCurrentCompositionLocalMap();
							UiModifier alertModifier = ModifierSetup.materialize(composer, base);
							NodeHolder.INSTANCE.getClass();
							NodeFactory alertFactory = NodeLayoutKeys.CONSTRUCTOR;
							composer.startNode();
							if (composer.inserting) {
								composer.createNode(alertFactory);
							} else {
								composer.useNode();
							}
							ComposerSetters.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, alertPolicy);
							ComposerSetters.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, alertLocals);
							NodeSetter alertResetBlock = NodeLayoutKeys.RESET_BLOCK;
							if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), alertKeyHash)) {
								SharedHelpers.updateCompositeKeyHash(alertKeyHash, composer, alertKeyHash, alertResetBlock);
							}
							ComposerSetters.set(composer, NodeLayoutKeys.SET_MODIFIER, alertModifier);
							// The warning icon is sized with cardPadding (14), so changing the
							// card padding resizes this icon as well.
							AppIcon.icon(TransitIcons.warningIcon(), null,
									androidx.compose.foundation.layout.c_2.i(base, cardPadding),
									StrokeCodes.colorOf(4294286859L), composer, 3504, 0);
							UiModifier alertTextPadding = androidx.compose.foundation.layout.b_2.k(base, 3, 0.0F, 0.0F,
									0.0F, 14);
							long alertSize = AppDimensions.sp(11);
							AppText.text("utrudnienia", alertTextPadding, colors.text, alertSize, null, null, null, 0L,
									null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
							// Closes the alert Row.
							composer.endGroup(true);
						}
					}
					composer.endGroup(false);
					// The weighted spacer takes all free width and pushes the fare to the right
					// end of the info Row.
					SpacerHelper.spacer(composer, WeightModifier.weight(1.0F));
					PriceRange window = trip.fare;
					composer.startReplaceGroup(992072649);
					// A trip with a null fare shows no price, but the replace group is still
					// opened and closed.
					if (window != null) {
						// An open window shows the range as formatted; otherwise the prefix "od "
						// is placed in front of it.
						String rangeText = SharedHelpers.concat(window.open ? "" : "od ",
								TransitIcons.formatRange(window.start, window.end));
						long rangeSize = AppDimensions.sp(13);
						FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
						AppText.text(rangeText, null, RouteDetailsKt.priceColor(composer), rangeSize, null, semiBold,
								null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
					}
					composer.endGroup(false);
					// Closes the info Row; the next call closes the card's outer Column.
					composer.endGroup(true);
					composer.endGroup(true);
				}
				return unit;
			}
			case 2:
				return renderUpdateBanner(scopeArg, composerArg, changedArg);
			case 3:
				return renderItemList(scopeArg, composerArg, changedArg);
			// Any kind other than 0 to 3 lands here. It draws a padded Column with a bold title
			// taken from callback and a label taken from data.
			default: {
				CardScope cardScope = (CardScope) scopeArg;
				AppComposer composer = (AppComposer) composerArg;
				int changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
				if ((changed & 0x11) == 16 && composer.skipping()) {
					composer.skipToGroupEnd();
				} else {
					UiModifier padded = androidx.compose.foundation.layout.b_2.h(modifierBase, 10);
					ColumnPolicy columnPolicy = ColumnHelper.column(Arrangements.TOP, Alignments.START, composer, 0);
					int keyHash = composer.soffset;
					LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
					UiModifier materialized = ModifierSetup.materialize(composer, padded);
					NodeHolder.INSTANCE.getClass();
					NodeFactory factory = NodeLayoutKeys.CONSTRUCTOR;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					ComposerSetters.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, columnPolicy);
					ComposerSetters.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, localMap);
					NodeSetter resetBlock = NodeLayoutKeys.RESET_BLOCK;
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, resetBlock);
					}
					ComposerSetters.set(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
					LocalKey typographyKey = LocalAppColors.LOCAL_COLORS;
					TextStyleValue titleStyle = ((AppColors) composer.consume(typographyKey)).titleStyle;
					FontWeightValue bold = FontWeightValue.BOLD;
					// callback must be a String for this branch; the title uses titleStyle with
					// bold weight.
					AppText.text((String) callback, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 1, 0,
							null, titleStyle, composer, 196608, 3072, 57310);
					TextStyleValue labelStyle = ((AppColors) composer.consume(typographyKey)).labelStyle;
					long textColor = ((ThemeColors) composer.consume(ThemeTypography.LOCAL_COLORS)).text;
					// data must be a String. The label uses labelStyle and the theme text color.
					AppText.text((String) data, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
							null, labelStyle, composer, 0, 0, 65530);
					// Closes the Column opened by this branch.
					composer.endGroup(true);
				}
				return unit;
			}
		}
	}
}
