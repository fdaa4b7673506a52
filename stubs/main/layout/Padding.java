// Stand-in for the UI toolkit's padding values type.
package layout;

public interface Padding {
}
