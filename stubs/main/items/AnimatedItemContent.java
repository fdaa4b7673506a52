// Stand-in for the UI toolkit's lazy item content lambda: the provider's item at an index.
package items;

public class AnimatedItemContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int index;
    private final Object key;
    private final lazy.AnimatedItemState provider;

    public AnimatedItemContent(int index, Object key, lazy.AnimatedItemState provider) {
        this.index = index;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        provider.item(index, key, ui.ViewKit.composer(composer));
        return kotlin.Unit.INSTANCE;
    }
}
