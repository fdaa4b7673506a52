/*
 * Composable body that emits one column node holding a leg's time texts, a duration label and, for
 * legs of at least one kilometre, a distance label. The node is created on first composition and
 * reused afterwards. Its measure policy, composition locals and modifier are pushed in through
 * setters. The replaceable group around the optional distance text keeps slot positions stable
 * whether or not that text appears.
 */
package app.alerts;

import app.api.RouteLeg;
import kotlin.Unit;
import app.functions.BinaryFunction;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.ColumnHelper;
import app.layout.ColumnMeasurePolicy;
import app.material.AppText;
import app.material.ThemeColors;
import app.node.NodeFactory;
import app.node.NodeLayoutKeys;
import app.node.NodeSetter;
import app.runtime.Composer;
import app.runtime.ComposerSetters;
import app.runtime.CompositionLocalMap;
import app.support.ErrorMessages;
import app.ui.Alignment;
import app.ui.FillModifier;
import app.ui.Modifier;
import app.ui.ModifierSetup;
import app.units.AppDimensions;
import app.util.MathUtils;

public final class RouteDistanceRow implements BinaryFunction {
   public RouteDistanceRow(RouteLeg route, ThemeColors theme, double distanceKm) {
      this.route = route;
      this.theme = theme;
      this.distanceKm = distanceKm;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // nothing changed and the composer may skip this group
      if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillModifier modifierBase = FillModifier.INSTANCE;
         // Children stack from the top and align to the start edge.
         ColumnMeasurePolicy measurePolicy = ColumnHelper.columnMeasurePolicy(Arrangement.Top, Alignment.start, composer, 0);
         int hash = composer.compositeKeyHash;
         CompositionLocalMap localMap = composer.currentCompositionLocalScope();
         Modifier modifier = ModifierSetup.materialize(composer, modifierBase);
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
         // The composite key hash is written only for a new node or when the remembered hash
         // differs, so an unchanged node skips this setter.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ErrorMessages.applyCompositeKeyHash(hash, composer, hash, setHash);
         }

         ComposerSetters.set(composer, NodeLayoutKeys.SetModifier, modifier);
         RouteLeg route = this.route;
         // Both helpers receive the leg's duration in minutes; the first one also gets endPad
         // divided by 60.
         RouteDetailsKt.timeDifferenceText(route.getDurationMinutes(), route.endPad / 60, composer, 0);
         RouteDetailsKt.durationText(route.getDurationMinutes(), false, composer, 48);
         String durationLabel = RouteFormatKt.formatDuration(route.getDurationMinutes(), route.getDurationMinutes());
         long textSize = AppDimensions.textSize(11);
         ThemeColors theme = this.theme;
         AppText.Text(durationLabel, null, theme.text, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         composer.startReplaceableGroup(-1155937310);
         double distanceKm = this.distanceKm;
         // distances below one kilometre are not shown
         if (distanceKm >= 1.0) {
            // For example, 2.5 gives formatDecimal's text for 2.5 followed by " km", while 0.8
            // fails the check above and adds no text.
            String distanceLabel = MathUtils.formatDecimal(distanceKm) + " km";
            long distanceTextSize = AppDimensions.textSize(11);
            AppText.Text(distanceLabel, null, theme.text, distanceTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         }

         // The first endGroup closes the replaceable group opened for the distance text, and the
         // second closes the node begun by startReusableNode. These calls must mirror the order in
         // which the groups were opened.
         composer.endGroup(false);
         composer.endGroup(true);
      }

      return Unit.INSTANCE;
   }

   public final RouteLeg route;
   public final ThemeColors theme;
   public final double distanceKm;
}
