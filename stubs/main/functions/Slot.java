// Stand-in for the UI toolkit's composable lambda type (scope, composer, changed) (see R.a_2).
package functions;

public interface Slot {
    void render(Object scope, core.UiComposer composer, int changed);
}
