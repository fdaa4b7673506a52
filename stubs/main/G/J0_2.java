// Stand-in for a saver's save function (minified name): keeps the value as it is (state lives in memory).
package G;

public final class J0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final J0_2 u = new J0_2();

    @Override
    public Object invoke(Object saverScope, Object value) {
        return value;
    }
}
