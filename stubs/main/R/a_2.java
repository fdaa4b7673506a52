// Stand-in for the UI toolkit's composable lambda (minified name): a key and a body called with (..., composer, changed).
package R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Top of the composable lambda chain; every name of it is a subclass and every composable lambda
 * type name is an interface of it. Calling it runs the body inside a group keyed by the lambda's key.
 */
public class a_2 implements compose.TimeRange, composable.ComposableLambda, app.compose.CachedLambda, blocks.Block,
        functions.Slot, P1.e_2, P1.f_2, P1.g_2, Function2, Function3, Function4 {
    public final int key;
    public Object body;

    public a_2(int key, Object body, boolean tracked) {
        this.key = key;
        this.body = body;
    }

    /**
     * rememberComposableLambda: the same lambda object at this place on every composition, with its
     * body replaced by the latest one.
     */
    public static app.lambdas.ComposableLambda remember(int key, Object body, runtime.Composer composer) {
        composer.startGroup(key);
        Object v = composer.rememberedValue();
        app.lambdas.ComposableLambda lambda;
        if (v instanceof app.lambdas.ComposableLambda) {
            lambda = (app.lambdas.ComposableLambda) v;
            lambda.body = body;
        } else {
            lambda = new app.lambdas.ComposableLambda(key, body, true);
            composer.updateRememberedValue(lambda);
        }
        composer.end(false);
        return lambda;
    }

    /**
     * Runs the body with args (the last two are the composer and the changed flags). A body that
     * takes a scope, called without one, gets none (null); one that takes none is called without it.
     */
    public Object invokeBody(Object... args) {
        if (args.length == 2 && !takes(body, 2) && takes(body, 3)) {
            args = new Object[]{null, args[0], args[1]};
        } else if (args.length == 3 && !takes(body, 3) && takes(body, 2)) {
            args = new Object[]{args[1], args[2]};
        }
        runtime.Composer c = args.length >= 2 && args[args.length - 2] instanceof runtime.Composer
                ? (runtime.Composer) args[args.length - 2] : runtime.Composer.current();
        if (c == null) {
            return call(body, args);
        }
        c.startGroup(key);
        try {
            return call(body, args);
        } finally {
            c.end(false);
        }
    }

    private static boolean takes(Object fn, int count) {
        return count == 2 ? fn instanceof Function2 || fn instanceof P1.e_2 : fn instanceof Function3 || fn instanceof P1.f_2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invokeBody(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return invokeBody(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return invokeBody(p1, p2, composer, changed);
    }

    @Override
    public Object f(Object composer, Object changed) {
        return invokeBody(composer, changed);
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        return invokeBody(p1, composer, changed);
    }

    @Override
    public Object d(Object p1, Object p2, Object composer, Object changed) {
        return invokeBody(p1, p2, composer, changed);
    }

    @Override
    public void render(core.UiComposer composer, int changed) {
        invokeBody(composer, changed);
    }

    @Override
    public void render(Object scope, core.UiComposer composer, int changed) {
        invokeBody(scope, composer, changed);
    }

    private static final Set<String> NAMES = Set.of("invoke", "f", "e", "d", "g", "a", "get", "render", "handle", "run", "dispose");

    /**
     * Calls a function object of any of the function type names (kotlin FunctionN, the minified
     * a/g/f/e/d forms, or a project lambda with one invoke-like method) with args.
     */
    public static Object call(Object fn, Object... args) {
        if (fn instanceof a_2) {
            return ((a_2) fn).invokeBody(args);
        }
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) {
                    return ((Function0<?>) fn).invoke();
                }
                if (fn instanceof P1.a_2) {
                    return ((P1.a_2) fn).a();
                }
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof Function1) {
                    return ((Function1<Object, ?>) fn).invoke(args[0]);
                }
                if (fn instanceof P1.c_2) {
                    return ((P1.c_2) fn).g(args[0]);
                }
                break;
            case 2:
                if (fn instanceof Function2) {
                    return ((Function2<Object, Object, ?>) fn).invoke(args[0], args[1]);
                }
                if (fn instanceof P1.e_2) {
                    return ((P1.e_2) fn).f(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof Function3) {
                    return ((Function3<Object, Object, Object, ?>) fn).invoke(args[0], args[1], args[2]);
                }
                if (fn instanceof P1.f_2) {
                    return ((P1.f_2) fn).e(args[0], args[1], args[2]);
                }
                break;
            case 4:
                if (fn instanceof Function4) {
                    return ((Function4<Object, Object, Object, Object, ?>) fn).invoke(args[0], args[1], args[2], args[3]);
                }
                if (fn instanceof P1.g_2) {
                    return ((P1.g_2) fn).d(args[0], args[1], args[2], args[3]);
                }
                break;
            default:
                break;
        }
        if (fn == null) {
            throw new NullPointerException("function is null");
        }
        for (Method m : fn.getClass().getMethods()) {
            if (m.getParameterCount() == args.length && !m.isBridge() && NAMES.contains(m.getName())
                    && m.getDeclaringClass() != Object.class) {
                try {
                    m.setAccessible(true);
                    return m.invoke(fn, args);
                } catch (InvocationTargetException ex) {
                    Throwable t = ex.getCause();
                    if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    }
                    if (t instanceof Error) {
                        throw (Error) t;
                    }
                    throw new RuntimeException(t);
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
        throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + fn.getClass().getName());
    }
}
