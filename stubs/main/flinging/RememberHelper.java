// Stand-in for the UI toolkit's default fling behavior (views are not flung here).
package flinging;

public final class RememberHelper {
    private static final gestures.ContentScale DEFAULT = new gestures.ContentScale() {
    };

    private RememberHelper() {
    }

    public static gestures.ContentScale flingBehavior(Object composer) {
        return DEFAULT;
    }
}
