// Stand-in for the UI toolkit's composable lambda type (composer, changed) (see R.a_2).
package blocks;

public interface Block {
    void render(core.UiComposer composer, int changed);
}
