// Stand-in for the UI toolkit's SaveableStateHolder: provide(key, content) composes content in a group of the key.
package saveable;

public interface ItemRenderer {
    default void provide(Object key, Object content, runtime.Composer composer, int changed) {
        composer.startGroup(key == null ? 0 : key.hashCode());
        ui.ViewKit.content(content, composer);
        composer.end(false);
    }
}
