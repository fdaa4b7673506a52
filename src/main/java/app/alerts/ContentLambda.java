/*
 * Builds Compose content for three kinds of screen, chosen by kind: a list of up to eight places,
 * a bottom sheet that wraps that list, and an update card driven by the current UpdateState.
 * invoke receives a scope, the Composer and a changed-flags integer. Each branch either skips its
 * group or emits nodes, texts and buttons through the Composer. Click handlers are kept in the
 * Composer's remembered-value slots and rebuilt only when their keys change. Every startGroup or
 * startNode is matched by an end call in the same order, which the Composer needs to line up
 * groups across recompositions.
 */
package app.alerts;

import components.AppColors;
import components.ThemeColors;
import components.LocalAppColors;
import components.ThemeTypography;
import components.ProgressIndicator;
import components.TransitBottomSheet;
import components.AppText;

import runtime.ColorKey;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.Updater;
import runtime.ValueState;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import pl.telvivia.app.data.Place;
import pl.telvivia.app.data.Release;

import kotlin.jvm.internal.Intrinsics;
import collections.Lists;
import control.UpdateController;
import core.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import lambda.LambdaFactory;
import layout.ArrangementSpec;
import layout.Arrangements;
import layout.CardScope;
import layout.ColumnHelper;
import layout.MeasurePolicy;
import layout.Spacing;
import lazy.ItemScope;
import app.map.overlay.LinkLambda;
import node.NodeFactory;
import node.NodeLayoutKeys;
import node.NodeSetter;
import app.home.SelectPlaceAction;
import shapes.RoundedShape;
import shapes.Shapes;
import strings.Strings;
import text.TextStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierFactory;
import ui.ModifierRoot;
import updater.Checking;
import updater.Downloaded;
import updater.Downloading;
import updater.Failed;
import updater.Installer;
import updater.UpToDate;
import updater.UpdateAvailableState;
import updater.UpdateState;
import app.install.ActionButtonStyles;
import app.install.ContextActionRunner;
import app.install.ContextLauncher;
import app.install.ScopeLauncher;
import util.Helpers;

/**
 * A three-argument composable function whose behaviour is fixed by kind. Kind 0 draws the place
 * list and kind 1 the bottom sheet around it. Any other value, including the 2 set by the
 * controller constructor, draws the update card.
 */
public final class ContentLambda implements TernaryFunction {
    public final int kind;
    /**
     * For kinds 0 and 1 this holds the place list. For the update card it holds the UpdateState
     * that picks the branch shown.
     */
    public final ValueState state;
    /**
     * For kinds 0 and 1 this is a second ValueState. For the update card it is the
     * UpdateController. invoke casts it back according to kind.
     */
    public final Object argument;
    /**
     * For kinds 0 and 1 this is a third ValueState. For the update card it is the Android Context
     * used for install checks and actions.
     */
    public final Object extra;

    /**
     * Both switch branches store the same three states, so kind changes only what invoke draws
     * later, not what is kept.
     */
    public ContentLambda(ValueState state, ValueState argument, ValueState extra, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.state = state;
                this.argument = argument;
                this.extra = extra;
                return;
            }
            default: {
                this.state = state;
                this.argument = argument;
                this.extra = extra;
                return;
            }
        }
    }

    /**
     * Fixes kind at 2 so invoke falls through to its default branch, the update card. The
     * controller and context are kept in the Object-typed fields and cast back there.
     */
    public ContentLambda(UpdateController controller, Context context, ValueState uiState) {
        this.kind = 2;
        this.argument = controller;
        this.extra = context;
        this.state = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // empty is the sentinel that rememberedValue returns while a slot holds nothing yet. Each
        // remember step below compares against it to decide whether to build a new handler.
        EmptyMarker empty = ComposerDefaults.empty;
        ModifierRoot root = ModifierRoot.instance;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object argument = this.argument;
        ValueState state = this.state;
        switch (this.kind) {
            case 0: {
                CardScope card = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The group is skipped only when the masked flags equal 16 (bit 0 clear, bit 4
                // set) and the Composer allows skipping. For example, flags 0x10 skip and flags
                // 0x11 recompose.
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // one clickable column per place, at most eight
                    for (Place place : (List<Place>) Lists.take((List) state.getValue(), 8)) {
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0F);
                        composer.startGroup(1800367127);
                        // The click action is cached per place. It is rebuilt only when
                        // RouteController.INSTANCE or this place changes, or on first composition
                        // when the slot is still empty.
                        boolean changed = composer.changed(RouteController.INSTANCE) | composer.changed(place);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            ValueState extraState = (ValueState) extra;
                            ValueState argumentState = (ValueState) argument;
                            // The action receives the place plus all three states, which are
                            // shared with the kind 1 lambda that created this one.
                            remembered = new SelectPlaceAction(place, argumentState, extraState, state);
                            composer.updateRememberedValue(remembered);
                        }
                        NullaryFunction onClick = (NullaryFunction) remembered;
                        // Closes the group opened for the remember step before the column node
                        // starts. Moving this call would leave the groups unbalanced.
                        composer.end(false);
                        Modifier rowModifier = androidx.compose.foundation.layout.b_2.i(
                                androidx.compose.foundation.a_2.d(fillWidth, false, null, onClick, 7), 16, 10);
                        MeasurePolicy columnMeasurePolicy = ColumnHelper.columnMeasurePolicy(
                                Arrangements.top, Alignments.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.compositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, rowModifier);
                        NodeFactory factory = NodeLayoutKeys.factory;
                        // A new layout node is created on first insertion. On recomposition the
                        // existing node is reused and only its properties are set again through
                        // Updater.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, NodeLayoutKeys.setMeasurePolicy, columnMeasurePolicy);
                        Updater.set(composer, NodeLayoutKeys.setLocalMap, localMap);
                        NodeSetter setKeyHash = NodeLayoutKeys.setKeyHash;
                        // The compound key hash is written to the node only while inserting or
                        // when the stored value differs from the current hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Helpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, NodeLayoutKeys.setModifier, materialized);
                        String str = place.name;
                        ColorKey styleKey = LocalAppColors.key;
                        AppText.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((AppColors) composer.consume(styleKey)).title, composer, 0, 0, 65534);
                        // The optional subtitle sits in its own group, so it can appear or vanish
                        // without shifting the slots of the places that follow.
                        composer.startGroup(730338509);
                        // Blank or whitespace-only subtitles are left out. A shown subtitle uses
                        // the subtitle style and the theme's secondary colour.
                        if (!Strings.isBlank(place.sub)) {
                            TextStyle subtitle = ((AppColors) composer.consume(styleKey)).subtitle;
                            long secondary = ((ThemeColors) composer.consume(ThemeTypography.key)).secondary;
                            AppText.text(place.sub, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, subtitle, composer, 0, 0, 65530);
                        }
                        composer.end(false);
                        // end(true) closes the column node opened by startNode for this place, one
                        // per loop pass.
                        composer.end(true);
                    }
                }
                return unit;
            }
            case 1: {
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Kind 1 wraps a kind 0 ContentLambda over the same three states in a bottom
                    // sheet with 16-unit rounded corners. The list is registered as a composable
                    // lambda under a fixed key.
                    RoundedShape shape = Shapes.rounded(16);
                    ValueState argumentState = (ValueState) argument;
                    ValueState extraState = (ValueState) extra;
                    TransitBottomSheet.bottomSheet(null, shape, null, null, null,
                            LambdaFactory.composable(-1437451663,
                                    new ContentLambda(state, argumentState, extraState, 0), composer),
                            composer, 196608, 29);
                }
                return unit;
            }
            default: {
                CardScope card = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // The update card is a padded column with 10-unit spacing. It shows a title,
                    // the installed-version line, then one block chosen by the UpdateState.
                    Modifier padded = androidx.compose.foundation.layout.b_2.h(root, 16);
                    ArrangementSpec arrangementSpec = Arrangements.start;
                    MeasurePolicy columnMeasurePolicy = ColumnHelper.columnMeasurePolicy(
                            new Spacing(10), Alignments.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.compositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, padded);
                    NodeFactory factory = NodeLayoutKeys.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeLayoutKeys.setMeasurePolicy, columnMeasurePolicy);
                    Updater.set(composer, NodeLayoutKeys.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeLayoutKeys.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Helpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeLayoutKeys.setModifier, materialized);
                    ColorKey styleKey = LocalAppColors.key;
                    AppText.text("Aktualizacje", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((AppColors) composer.consume(styleKey)).title, composer, 6, 0, 65534);
                    ColorKey colorsKey = ThemeTypography.key;
                    AppText.text("Zainstalowana wersja 0.4.6", null,
                            ((ThemeColors) composer.consume(colorsKey)).secondary, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // Each state branch opens a group with its own key. Switching states therefore
                    // replaces the whole block instead of reusing the previous state's slots.
                    UpdateState value = (UpdateState) state.getValue();
                    // While checking, only a status text is shown, with no action button.
                    if (Intrinsics.areEqual(value, Checking.instance)) {
                        composer.startGroup(254286652);
                        AppText.text("Sprawdzanie…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                        composer.end(false);
                    } else {
                        boolean upToDate = Intrinsics.areEqual(value, UpToDate.instance);
                        UpdateController controller = (UpdateController) argument;
                        if (upToDate) {
                            composer.startGroup(-706984456);
                            AppText.text("Masz najnowszą wersję.", null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            // The recheck action is remembered per controller. It uses
                            // ScopeLauncher mode 0 here, while the failure branch uses mode 1.
                            composer.startGroup(254291948);
                            boolean changed = composer.changed(controller);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ScopeLauncher(controller, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            NullaryFunction onRecheck = (NullaryFunction) remembered;
                            composer.end(false);
                            TransitBottomSheet.textButton(onRecheck, null, false, null, null, null, null, null, null,
                                    ActionButtonStyles.recheckStyle, composer, 805306368);
                            composer.end(false);
                        } else {
                            boolean available = value instanceof UpdateAvailableState;
                            Context context = (Context) extra;
                            if (available) {
                                composer.startGroup(-706738409);
                                UpdateAvailableState availableState = (UpdateAvailableState) value;
                                Release release = availableState.release;
                                long size = release.size;
                                // size shown in megabytes when known
                                String sizeSuffix = size > 0L
                                        ? Helpers.concat(" · ",
                                        String.format("%.1f",
                                        Arrays.copyOf(new Object[]{Double.valueOf(size / 1E06)}, 1)), " MB") : "";
                                // For example, a size of 12345678 gives 12.345678. String.format
                                // uses the default locale, so this becomes "12.3" or "12,3" and
                                // the title ends in " · 12.3 MB". A size of 0 or below adds
                                // nothing.
                                String str3 = "Nowa wersja " + release.version + sizeSuffix;
                                TextStyle titleStyle = ((AppColors) composer.consume(styleKey)).title;
                                AppText.text(str3, null, ((ThemeColors) composer.consume(colorsKey)).primary, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                        0, 65530);
                                composer.startGroup(254305459);
                                // Release notes are trimmed and shown only when not blank. They
                                // sit in their own group, so whether they appear doesn't shift the
                                // slots that follow.
                                String changelog = availableState.release.notes;
                                if (!Strings.isBlank(changelog)) {
                                    AppText.text(Strings.trim(changelog).toString(), null, 0L, 0L, null, null, null,
                                            0L, null, null, 0L, 0, false, 0, 0, null,
                                            ((AppColors) composer.consume(styleKey)).body, composer, 0, 0, 65534);
                                }
                                composer.end(false);
                                composer.startGroup(254310173);
                                // The download action depends on the controller, the context and
                                // the exact available state object. A change in any of them builds
                                // a new ContextLauncher.
                                boolean changed = composer.changed(controller) | composer.changed(context)
                                        | composer.changed(value);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    UpdateAvailableState availableValue = (UpdateAvailableState) value;
                                    remembered = new ContextLauncher(controller, context, availableValue);
                                    composer.updateRememberedValue(remembered);
                                }
                                NullaryFunction onDownload = (NullaryFunction) remembered;
                                composer.end(false);
                                TransitBottomSheet.iconButton(onDownload, null, false, null, null, null, null, null,
                                        null, ActionButtonStyles.downloadInstallStyle, composer, 805306368, 510);
                                composer.end(false);
                            } else if (value instanceof Downloading) {
                                composer.startGroup(-706162057);
                                AppText.text(Helpers.concat("Pobieranie wersji ",
                                        ((Downloading) value).release.version, "…"), null, 0L, 0L, null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                composer.startGroup(254319318);
                                // The progress supplier is keyed on the Downloading object, so
                                // each new state yields a lambda that reads that object's
                                // progress. The indicator calls the supplier instead of receiving
                                // a fixed number.
                                boolean changed = composer.changed(value);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    Downloading downloading = (Downloading) value;
                                    remembered = (NullaryFunction) () -> downloading.progress;
                                    composer.updateRememberedValue(remembered);
                                }
                                NullaryFunction progress = (NullaryFunction) remembered;
                                composer.end(false);
                                ProgressIndicator.progress(progress,
                                        androidx.compose.foundation.layout.c_2.d(root, 1.0F), 0L, 0L, 0, 0.0F, null,
                                        composer, 48);
                                composer.end(false);
                            } else if (value instanceof Downloaded) {
                                composer.startGroup(-705913561);
                                AppText.text(Helpers.concat("Wersja ", ((Downloaded) value).release.version,
                                        " pobrana."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, null, composer, 0, 0, 131070);
                                Installer installer = Installer.instance;
                                // Android's PackageManager.canRequestPackageInstalls reports
                                // whether this app may install packages. The result chooses
                                // between a direct install button and a settings prompt.
                                if (context.getPackageManager().canRequestPackageInstalls()) {
                                    composer.startGroup(-705808967);
                                    composer.startGroup(254328040);
                                    boolean changed = composer.changed(context) | composer.changed(value);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == empty) {
                                        Downloaded downloaded = (Downloaded) value;
                                        // ContextActionRunner gets mode 0 when installs are
                                        // allowed. The prompt branch below uses mode 1 with the
                                        // same context and state.
                                        remembered = new ContextActionRunner(context, downloaded, 0);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    NullaryFunction onInstall = (NullaryFunction) remembered;
                                    composer.end(false);
                                    TransitBottomSheet.iconButton(onInstall, null, false, null, null, null, null, null,
                                            null, ActionButtonStyles.installStyle, composer, 805306368, 510);
                                    composer.end(false);
                                } else {
                                    // installs from this app are not allowed yet
                                    composer.startGroup(-705665344);
                                    AppText.text("Najpierw zezwól aplikacji na instalowanie aktualizacji (jednorazowo).",
                                            null, ((ThemeColors) composer.consume(colorsKey)).secondary, 0L, null,
                                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                            131066);
                                    composer.startGroup(254338446);
                                    boolean changed = composer.changed(context);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == empty) {
                                        // The settings action is remembered per context and built
                                        // with 4 as its mode argument.
                                        remembered = new SettingsToggleAction(context, 4);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    NullaryFunction onAllow = (NullaryFunction) remembered;
                                    composer.end(false);
                                    TransitBottomSheet.iconButton(onAllow, null, false, null, null, null, null, null,
                                            null, ActionButtonStyles.openSettingsStyle, composer, 805306368, 510);
                                    // An outlined install button is still offered after the
                                    // settings button. Its action is remembered separately and
                                    // keyed on both context and state.
                                    composer.startGroup(254342376);
                                    boolean changedAgain = composer.changed(context) | composer.changed(value);
                                    Object rememberedInstall = composer.rememberedValue();
                                    if (changedAgain || rememberedInstall == empty) {
                                        Downloaded downloaded = (Downloaded) value;
                                        rememberedInstall = new ContextActionRunner(context, downloaded, 1);
                                        composer.updateRememberedValue(rememberedInstall);
                                    }
                                    NullaryFunction onInstall = (NullaryFunction) rememberedInstall;
                                    composer.end(false);
                                    TransitBottomSheet.textButton(onInstall, null, false, null, null, null, null, null,
                                            null, ActionButtonStyles.installOutlinedStyle, composer, 805306368);
                                    composer.end(false);
                                }
                                composer.end(false);
                            } else {
                                // Any state not matched above reaches this check. Any type other
                                // than Failed opens and closes an empty group, then throws
                                // NoWhenBranchMatchedException.
                                if (!(value instanceof Failed)) {
                                    composer.startGroup(254287008);
                                    composer.end(false);
                                    throw new NoWhenBranchMatchedException();
                                }
                                composer.startGroup(-705171638);
                                // The failure text appends the state's message and is drawn in the
                                // theme's error colour. A retry button built with ScopeLauncher
                                // mode 1 follows it.
                                AppText.text("Nie udało się: ".concat(((Failed) value).message), null,
                                        ((ThemeColors) composer.consume(colorsKey)).error, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                                composer.startGroup(254351852);
                                boolean changed = composer.changed(controller);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new ScopeLauncher(controller, 1);
                                    composer.updateRememberedValue(remembered);
                                }
                                NullaryFunction onRetry = (NullaryFunction) remembered;
                                composer.end(false);
                                TransitBottomSheet.textButton(onRetry, null, false, null, null, null, null, null, null,
                                        ActionButtonStyles.tryAgainStyle, composer, 805306368);
                                composer.end(false);
                            }
                        }
                    }
                    // Closes the card's column node opened by startNode, after whichever state
                    // block was emitted.
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
