// Stand-in for the UI toolkit's horizontal arrangement type.
package app.ui.layout;

public interface HorizontalArrangement {
}
