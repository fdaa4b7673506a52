// Stand-in for the UI toolkit's vertical alignment type.
package modifiers;

public interface AlignmentSpec extends modifiers.VerticalAlignment {
}
