/*
 * At class load, looks up the public Throwable.addSuppressed(Throwable) method by reflection and
 * keeps it in addSuppressedMethod, or null when the runtime has no such method.
 */
package app.util.compat;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableUtil {
    /**
     * Null when no matching method was found, so anyone using it must check for null before
     * invoking it.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        Method method = null;
        int index = 0;
        // Stops at the first method named addSuppressed with exactly one Throwable parameter;
        // methods of that name with other parameters are passed over.
        while (true) {
            if (index >= length) {
                break;
            }
            Method candidate = methods[index];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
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
            if (Intrinsics.areEqual(methods[getterIndex].getName(), "getSuppressed")) {
                break;
            } else {
                getterIndex++;
            }
        }
    }
}
