// Stand-in for the UI toolkit's disposable effect: runs its effect when remembered, disposes the result when forgotten.
package runtime;

public class EffectSlot implements Composer.Remembered {
    private final Object effect;
    private Object result;

    /** effect: a function of the effect scope (J.DisposableEffectScope) returning an object with dispose(). */
    public EffectSlot(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = R.a_2.call(effect, J.DisposableEffectScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Object r = result;
        result = null;
        if (r != null) {
            R.a_2.call(r);
        }
    }
}
