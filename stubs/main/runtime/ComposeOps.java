// Stand-in for the UI toolkit's effect and state helpers (LaunchedEffect, DisposableEffect, rememberUpdatedState, mutableStateOf, Updater.set).
package runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ComposeOps {
    private ComposeOps() {
    }

    /** A launched effect: its block runs as a coroutine on the main dispatcher while it is remembered. */
    static final class LaunchedTask implements Composer.Remembered {
        private final Object block;
        private Job job;

        LaunchedTask(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            Function2<CoroutineScope, Continuation<? super Unit>, Object> body = (s, c) -> R.a_2.call(block, s, c);
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    /** LaunchedEffect(keys) { block }: (re)starts block when a key changes, cancels it when it leaves. */
    public static void launch(Composer composer, Object block, Object... keys) {
        composer.startGroup(-1371986847);
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= composer.changed(k);
        }
        Object v = composer.rememberedValue();
        if (invalid || v == Composer.EMPTY) {
            composer.updateRememberedValue(new LaunchedTask(block));
        }
        composer.end(false);
    }

    /** DisposableEffect(keys) { effect }: runs effect (see EffectSlot), disposes and reruns it when a key changes. */
    public static void dispose(Composer composer, Object effect, Object... keys) {
        composer.startGroup(-1239538271);
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= composer.changed(k);
        }
        Object v = composer.rememberedValue();
        if (invalid || v == Composer.EMPTY) {
            composer.updateRememberedValue(new EffectSlot(effect));
        }
        composer.end(false);
    }

    public static void launchedEffect(UiComposer composer, Object block, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffect(Object[] keys, Object block, UiComposer composer) {
        launch(composer, block, keys);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, UiComposer composer) {
        launch(composer, block, key1, key2);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, UiComposer composer) {
        launch(composer, block, key1, key2, key3);
    }

    public static void disposableEffect(Object key, Object effect, UiComposer composer) {
        dispose(composer, effect, key);
    }

    /** rememberUpdatedState(value): a remembered state that holds the latest value. */
    public static StateCell rememberUpdated(Object value, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == Composer.EMPTY) {
            v = new StateCell<>(value);
            composer.updateRememberedValue(v);
        }
        StateCell s = (StateCell) v;
        s.setQuietly(value);
        return s;
    }

    /** mutableStateOf(value, policy); the policy is structural equality. */
    public static Object stateOf(Object value, Object policy) {
        return new StateCell<>(value);
    }

    public static void setNodeValue(Composer composer, Object setter, Object value) {
        node.NodeSetter.set(composer, setter, value);
    }
}
