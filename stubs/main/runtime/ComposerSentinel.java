// Stand-in for the UI toolkit's empty-slot marker and equality policy (one type under several names).
package runtime;

public final class ComposerSentinel implements J.X_2, ColorProvider, EmptyMarker, Sentinel, core.Token {
    /** What rememberedValue() returns for a slot that holds nothing yet. */
    public static final ComposerSentinel EMPTY = new ComposerSentinel("Empty");
    public static final ComposerSentinel empty = EMPTY;
    /** The structural equality policy of mutable states (equals()). */
    public static final ComposerSentinel POLICY = new ComposerSentinel("StructuralEqualityPolicy");

    private final String name;

    private ComposerSentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
