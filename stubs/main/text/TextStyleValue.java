// Stand-in for the UI toolkit's text style.
package text;

public interface TextStyleValue {
}
