// Stand-in for the app theme's type scale local (material.TypeScale).
package material;

public final class TypeScales {
    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(host -> new TypeScale());

    private TypeScales() {
    }
}
