package app.util.compat;

import java.lang.reflect.Method;

public abstract class ThrowableUtil {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Q1.Intrinsics.b(methods);
        int length = methods.length;
        Method method = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            Method candidate = methods[index];
            if (Q1.Intrinsics.a(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Q1.Intrinsics.d(parameterTypes, "getParameterTypes(...)");
                if (parameterTypes.length == 1 && Q1.Intrinsics.a(parameterTypes[0], Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        // Also scans for getSuppressed; the position found is not kept.
        int total = methods.length;
        int getterIndex = 0;
        while (true) {
            if (getterIndex >= total) {
                break;
            }
            if (Q1.Intrinsics.a(methods[getterIndex].getName(), "getSuppressed")) {
                break;
            } else {
                getterIndex++;
            }
        }
    }
}
