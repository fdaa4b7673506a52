// Stand-in for the UI toolkit's lazy layout item provider: composes the item at an index.
package lazy;

public interface AnimatedItemState {
    void item(int index, Object key, runtime.Composer composer);
}
