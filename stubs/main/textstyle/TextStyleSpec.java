// Stand-in for the UI toolkit's text style.
package textstyle;

public interface TextStyleSpec {
}
