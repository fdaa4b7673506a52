/*
 * Composes a full-size box with a transit map as its first child and a round, clickable settings
 * button in its top-end corner. The button's icon gets a badge whenever updateState currently
 * holds an UpdateAvailableState. Each node is emitted in the same order: start a reusable node,
 * create or reuse it, then set the measure policy, the local map, the key hash and the modifier.
 * The button node is opened while the outer box is still open, so it nests inside it, and the two
 * final end(true) calls close them inner first.
 */
package app.home;

import androidx.compose.foundation.layout.FillElement;

import app.boxes.BoxLayouts;
import app.boxes.InnerPadding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.draw.Clipping;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.graphics.Graphics;
import app.helpers.NodeHelpers;
import app.layout.MeasurePolicy;
import app.map.overlay.JourneyFeatures;
import app.material.AppIcon;
import app.material.Indicators;
import app.material.ThemeColors;
import app.material.ThemeLocals;
import app.node.NodeFactory;
import app.node.NodeLayoutKeys;
import app.node.NodeSetter;
import app.runtime.Composer;
import app.runtime.ComposerSentinel;
import app.runtime.ComposerSetters;
import app.runtime.PersistentCompositionLocalMap;
import app.runtime.StateFlow;
import app.shapes.Shapes;
import app.state.UiState;
import app.state.UpdateAvailableState;
import app.support.IconVectors;
import app.ui.Alignment;
import app.ui.EmptyModifier;
import app.ui.Modifier;
import app.ui.ModifierSetup;

public final class SettingsContent implements TernaryFunction {
    /**
     * Added to 10 to give the button's top padding; e.g. 24 gives 34.
     */
    public final float topInset;
    /**
     * Only handed to the click action built on first composition.
     */
    public final StateFlow settingsOpen;
    /**
     * Read on every composition to choose the plain or the badged icon.
     */
    public final StateFlow updateState;

    public SettingsContent(float topInset, StateFlow settingsOpen, StateFlow updateState) {
        this.topInset = topInset;
        this.settingsOpen = settingsOpen;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InnerPadding innerPadding = (InnerPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "it");
        // Skips the whole tree only when flags & 17 equal 16 and the composer is skipping; e.g.
        // flags 16 can skip, but flags 0 always compose.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // Outer box filling the whole content area
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.topStart, false);
            // The key hash, locals and materialized modifier are captured before the node starts
            // and are applied to it just after.
            int keyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierSetup.materialize(composer, fillElement);
            NodeFactory factory = NodeLayoutKeys.factory;
            composer.startReusableNode();
            // While inserting, a new node is built with the shared factory; otherwise the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
            ComposerSetters.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeLayoutKeys.setLocalMap;
            ComposerSetters.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeLayoutKeys.setKeyHash;
            // The key hash is rewritten only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeLayoutKeys.setModifier;
            ComposerSetters.set(composer, setModifier, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            JourneyFeatures.TransitMap(null, composer, 0);
            // Round settings button in the top end corner, shifted down by the given offset
            Modifier clipped = Clipping.clip(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.k(boxScope.a(emptyModifier, Alignment.topEnd), 0.0f, this.topInset + 10, 12, 0.0f, 9), 44), Shapes.rounded);
            // The background follows the surface colour of whichever theme colours the composer
            // currently provides.
            long color = ((ThemeColors) composer.consume(ThemeLocals.colors)).surface;
            Modifier background = androidx.compose.foundation.a_2.a(clipped, color, Graphics.defaultShape);
            StateFlow stateFlow = this.settingsOpen;
            composer.startReplaceGroup(1731950961);
            // The action is created only when the slot is empty, so later compositions reuse the
            // first instance even if this.settingsOpen is then a different flow.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = new ViewStateAction(3, stateFlow);
                composer.updateRememberedValue(remembered);
            }
            NullaryFunction onClick = (NullaryFunction) remembered;
            composer.end(false);
            // The modifier chain applies the clip first, then the background, then click handling.
            Modifier clickable = androidx.compose.foundation.a_2.d(background, false, null, onClick, 7);
            MeasurePolicy innerPolicy = BoxLayouts.measurePolicy(Alignment.center, false);
            int innerKeyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierSetup.materialize(composer, clickable);
            // Opened before the outer node ends, so this button becomes a child of the full-size
            // box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, setMeasurePolicy, innerPolicy);
            ComposerSetters.set(composer, setLocalMap, innerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                NodeHelpers.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposerSetters.set(composer, setModifier, innerMaterialized);
            // Each branch has its own replace-group key, so a change of update state swaps the
            // group's content instead of patching it.
            if (((UiState) this.updateState.getValue()) instanceof UpdateAvailableState) {
                composer.startReplaceGroup(1586885591);
                // An update is available: the settings icon with a badge (the badged box's two slots).
                R.a_2.call(NavComposables.settingsLabelComposable, boxScope, composer, 6);
                R.a_2.call(NavComposables.badgeComposable, boxScope, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1586889396);
                // Uses the same icon and description as SlotContent's label slot, so only the
                // badge differs between the branches.
                AppIcon.render(IconVectors.settingsIcon(), "Ustawienia i informacje", null, 0L, composer, 48, 12);
                composer.end(false);
            }
            // The first end closes the button node and the second closes the outer box.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
