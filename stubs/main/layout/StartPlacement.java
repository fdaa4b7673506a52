// Stand-in for the UI toolkit's arrangement type.
package layout;

public interface StartPlacement extends layout.ItemPlacement {
}
