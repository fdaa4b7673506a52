// Stand-in for the UI toolkit's horizontal alignment type.
package modifiers;

public interface HorizontalAlignment {
}
