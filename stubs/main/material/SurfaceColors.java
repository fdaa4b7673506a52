// Stand-in for the UI toolkit's CardColors.
package material;

/**
 * Bare longs with no choice by enabled state, unlike Material 3's CardColors.
 */
public class SurfaceColors {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public SurfaceColors(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
