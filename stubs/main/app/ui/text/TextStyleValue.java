// Stand-in for the UI toolkit's text style.
package app.ui.text;

public interface TextStyleValue {
}
