// Stand-in for a saver's restore function (minified name): the kept value itself.
package G;

public final class W_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final W_2 s = new W_2();

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
