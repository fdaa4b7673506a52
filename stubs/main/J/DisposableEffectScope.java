// Stand-in for the UI toolkit's receiver of a disposable effect's block.
package J;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
