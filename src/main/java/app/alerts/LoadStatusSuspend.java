/*
 * Coroutine body that publishes load progress as a status text. invoke builds a fresh copy bound
 * to the given continuation through create, then runs invokeSuspend, which writes
 * RouteController.statusMessage once and finishes without suspending.
 */
package app.alerts;

import app.api.LoadProgress;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.util.MathUtils;

public final class LoadStatusSuspend extends ContinuationImpl implements BinaryFunction, kotlin.jvm.functions.Function2 {
   public LoadStatusSuspend(LoadProgress progress, Continuation continuation) {
      super(2, continuation);
      this.progress = progress;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      CoroutineScope scope = (CoroutineScope)value;
      LoadStatusSuspend lambda = (LoadStatusSuspend)create((Continuation)continuation, scope);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      return new LoadStatusSuspend(progress, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before any status text is written.
      MathUtils.throwOnFailure(result);
      LoadProgress progress = this.progress;
      int loaded = progress.loaded;
      int total = progress.total;
      // While loaded is below total, the text includes the pair: loaded 3 of total 10 gives
      // "3/10". Once loaded reaches or passes total, the second fixed text is used instead.
      String message = loaded < total ? "Wczytywanie rozkładów " + loaded + "/" + total + "…"
            : "Szukam połączeń…";
      RouteController.statusMessage.setValue(message);
      return Unit.INSTANCE;
   }

   public final LoadProgress progress;
}
