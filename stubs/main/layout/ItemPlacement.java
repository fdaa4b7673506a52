// Stand-in for the UI toolkit's horizontal arrangement type (lazy rows).
package layout;

public interface ItemPlacement {
}
