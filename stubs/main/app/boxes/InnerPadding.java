// Stand-in for the UI toolkit's padding values given to scaffold content.
package app.boxes;

public interface InnerPadding {
}
