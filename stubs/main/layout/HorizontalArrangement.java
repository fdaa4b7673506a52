// Stand-in for the UI toolkit's horizontal arrangement type.
package layout;

public interface HorizontalArrangement {
}
