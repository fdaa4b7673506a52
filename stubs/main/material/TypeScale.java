// Stand-in for the app theme's type scale object provided through its local.
package material;

public class TypeScale {
    public text.TextStyleImpl captionStyle = text.TextStyleImpl.of(12, 400);
}
