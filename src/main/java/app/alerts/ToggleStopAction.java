package app.alerts;

import app.collections.base.SetExtensions;
import kotlin.Unit;
import app.functions.NullaryFunction;
import app.runtime.StateFlow;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Click handler that removes index from the set in stateHolder when expanded is true and adds it
 * otherwise, so a tap expands a collapsed leg's stops and collapses an expanded one. The resulting set is written back with setValue so observers of the flow see it.
 */
public final class ToggleStopAction implements NullaryFunction {
   public ToggleStopAction(int index, StateFlow stateHolder, boolean expanded) {
      this.expanded = expanded;
      this.index = index;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      StateFlow stateHolder = this.stateHolder;
      boolean expanded = this.expanded;
      int index = this.index;
      LinkedHashSet next;
      if (!expanded) {
         next = SetExtensions.plus((Set)stateHolder.getValue(), index);
      } else {
         next = SetExtensions.minus((Set)stateHolder.getValue(), index);
      }

      stateHolder.setValue(next);
      return Unit.INSTANCE;
   }

   public final boolean expanded;
   public final int index;
   public final StateFlow stateHolder;
}
