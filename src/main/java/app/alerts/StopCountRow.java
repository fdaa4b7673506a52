/*
 * Composable body for a leg row that emits nothing when the leg has no stops. Otherwise it emits a
 * bordered, clickable box with an expand icon whose content description carries the stop count.
 * Tapping the box toggles the leg's index in a shared set of expanded legs. The click handler is
 * remembered and rebuilt only when the state flow, the expanded flag or the index changes. The
 * icon vector is built on first use and stored in MaterialIcons for every later call.
 */
package app.alerts;

import app.border.BorderKt;
import kotlin.Unit;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.graphics.ColorValues;
import app.graphics.SolidColorBrush;
import app.icons.MaterialIcons;
import kotlin.jvm.internal.Intrinsics;
import app.layout.BoxHelper;
import app.material.AppIcon;
import app.material.ThemeColors;
import app.measure.MeasurePolicy;
import app.node.NodeFactory;
import app.node.NodeLayoutKeys;
import app.node.NodeSetter;
import app.runtime.Composer;
import app.runtime.ComposerSentinel;
import app.runtime.ComposerSetters;
import app.runtime.CompositionLocalMap;
import app.runtime.PathBuilder;
import app.runtime.StateFlow;
import app.shapes.BorderModifier;
import app.shapes.Shape;
import app.support.ErrorMessages;
import app.transit.ui.TransitIcons;
import app.ui.Alignment;
import app.ui.FillModifier;
import app.ui.Modifier;
import app.ui.ModifierSetup;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;

import java.util.List;

public final class StopCountRow implements TernaryFunction {
   public StopCountRow(List stops, ThemeColors theme, long borderColor, StateFlow expandedState, boolean expanded, int stopIndex) {
      this.stops = stops;
      this.theme = theme;
      this.borderColor = borderColor;
      this.expandedState = expandedState;
      this.expanded = expanded;
      this.stopIndex = stopIndex;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // scope is the StepRow receiver; its own method is applied to the modifier below so the box
      // is placed within that row.
      androidx.compose.foundation.layout.a_2 scope = (androidx.compose.foundation.layout.a_2)p1;
      Composer composer = (Composer)p2;
      int changed = ((Number)p3).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$StepRow");
      // nothing changed and the composer may skip this group
      if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List stops = this.stops;
         // An empty stop list emits no node, so nothing takes space in the row.
         if (!stops.isEmpty()) {
            FillModifier modifierBase = FillModifier.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.c_2.i(scope.a(androidx.compose.foundation.layout.b_2.f(modifierBase, 30), Alignment.centerVertically), 20);
            ThemeColors theme = this.theme;
            Shape shape = BorderModifier.INSTANCE;
            // The border uses borderColor, width 2 and the same shape object that is passed along
            // with theme.surface just before it.
            Modifier bordered = BorderKt.border(androidx.compose.foundation.a_2.a(modifier, theme.surface, shape), 2, this.borderColor, shape);
            composer.startReplaceableGroup(-132016009);
            StateFlow expandedState = this.expandedState;
            // The changed() checks are joined with | rather than ||, so every check runs on each
            // pass and the composer sees the same sequence of calls.
            boolean stateChanged = composer.changed(expandedState);
            boolean expanded = this.expanded;
            boolean expandedChanged = stateChanged | composer.changed(expanded);
            int stopIndex = this.stopIndex;
            boolean invalid = expandedChanged | composer.changed(stopIndex);
            Object remembered = composer.rememberedValue();
            // A new ToggleStopAction is built on first composition (EMPTY sentinel) or when any
            // key changed. Otherwise the remembered handler is reused, and it never holds a stale
            // flag or index.
            if (invalid || remembered == ComposerSentinel.EMPTY) {
               remembered = new ToggleStopAction(stopIndex, expandedState, expanded);
               composer.updateRememberedValue(remembered);
            }

            NullaryFunction onClick = (NullaryFunction)remembered;
            composer.endGroup(false);
            // The handler is attached only after the remembered group has been closed.
            Modifier clickable = androidx.compose.foundation.a_2.d(bordered, false, null, onClick, 7);
            MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(Alignment.center, false);
            int hash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ModifierSetup.materialize(composer, clickable);
            NodeFactory factory = NodeLayoutKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(composer, NodeLayoutKeys.SetMeasurePolicy, measurePolicy);
            ComposerSetters.set(composer, NodeLayoutKeys.SetResolvedCompositionLocals, localMap);
            NodeSetter setHash = NodeLayoutKeys.SetCompositeKeyHash;
            // As for any reused node, the hash setter runs only when inserting or when the
            // remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
               ErrorMessages.applyCompositeKeyHash(hash, composer, hash, setHash);
            }

            ComposerSetters.set(composer, NodeLayoutKeys.SetModifier, materialized);
            // the icon vector is built once and cached
            ImageVector expandMore = MaterialIcons.expandMore;
            // MaterialIcons.expandMore is a shared static, so once any row has built the vector,
            // every row reuses the same instance.
            if (expandMore == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ExpandMore", false);
               int fillType = VectorDefaults.defaultFillType;
               SolidColorBrush fill = new SolidColorBrush(ColorValues.defaultFill);
               PathBuilder path = new PathBuilder(1);
               path.moveTo(15.88F, 9.29F);
               path.lineTo(12.0F, 13.17F);
               path.lineTo(8.12F, 9.29F);
               path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
               path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
               path.lineToRelative(4.59F, 4.59F);
               path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
               path.lineToRelative(4.59F, -4.59F);
               path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
               path.curveToRelative(-0.39F, -0.38F, -1.03F, -0.39F, -1.42F, 0.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, fill);
               expandMore = builder.build();
               MaterialIcons.expandMore = expandMore;
            }

            int size = stops.size();
            // Polish plural form of "stop"
            String label;
            // Worked cases: 1 takes the singular text. 3, 4 and 22 end in 2–4 without ending in
            // 12–14, so they take the "przystanki" form. 5, 12, 14 and 25 take the "przystanków"
            // form.
            if (size == 1) {
               label = "1 przystanek";
            } else {
               int lastDigit = size % 10;
               int lastTwoDigits = size % 100;
               if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
                  label = size + " przystanki";
               } else {
                  label = size + " przystanków";
               }
            }

            // The count with " po drodze" appended is the icon's contentDescription argument; this
            // row shows no other text with the count.
            String contentDescription = ErrorMessages.concat(label, " po drodze");
            // applyElevation receives 180 when expanded and 0 otherwise, so the icon's
            // presentation follows the expanded flag.
            AppIcon.Icon(expandMore, contentDescription, TransitIcons.applyElevation(new androidx.compose.ui.ChainModifier(androidx.compose.foundation.layout.c_2.i(modifierBase, 14)), expanded ? 180.0F : 0.0F), 0L, composer, 0, 8);
            // endGroup(true) closes the box node begun by startReusableNode.
            composer.endGroup(true);
         }
      }

      return Unit.INSTANCE;
   }

   public final List stops;
   public final ThemeColors theme;
   public final long borderColor;
   public final StateFlow expandedState;
   public final boolean expanded;
   public final int stopIndex;
}
