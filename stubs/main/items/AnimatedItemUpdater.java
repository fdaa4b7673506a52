// Stand-in for the UI toolkit's lazy item restart block: composes the item again.
package items;

public class AnimatedItemUpdater implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final lazy.AnimatedItemState provider;
    private final Object stateHolder;
    private final int index;
    private final Object key;

    /**
     * Ignores changed and passes 0 on, where the toolkit passes updated changed flags.
     */
    public AnimatedItemUpdater(lazy.AnimatedItemState provider, Object stateHolder, int index, Object key, int changed) {
        this.provider = provider;
        this.stateHolder = stateHolder;
        this.index = index;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = ui.ViewKit.composer(composer);
        ((saveable.ItemRenderer) stateHolder).provide(key, new AnimatedItemContent(index, key, provider), c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
