// Stand-in for the UI toolkit's text style.
package styles;

public interface TextStyleSpec {
}
