// Stand-in for the app theme's type scale local (material.TypeScale).
package material;

public final class TypeScales {
    private static final TypeScale TYPESCALE = new TypeScale();
    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(host -> TYPESCALE);

    private TypeScales() {
    }
}
