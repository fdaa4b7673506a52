// Stand-in helpers for the UI toolkit's composables: units, colors, defaults masks, content calls and view emission.
package ui;

import android.content.Context;
import android.view.View;

import java.util.function.Function;

public final class ViewKit {
    /** The packed value of an unspecified color. */
    public static final long UNSPECIFIED = 16L;

    private ViewKit() {
    }

    /** True when bit i of a defaults mask is clear, i.e. the caller gave parameter i. */
    public static boolean given(int mask, int bit) {
        return (mask & (1 << bit)) == 0;
    }

    public static float density(View v) {
        return v.getResources().getDisplayMetrics().density;
    }

    public static int px(View v, float dp) {
        return Math.round(dp * density(v));
    }

    /** A color packed the toolkit's way (ARGB in the high 32 bits) from an ARGB int. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The ARGB int of a packed color. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSet(long color) {
        return color != UNSPECIFIED && color != 0L;
    }

    public static long withAlpha(float alpha, long color) {
        int c = argb(color);
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255)));
        return color((c & 0x00ffffff) | (a << 24));
    }

    /** A text size packed in sp. */
    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** The sp value of a packed text unit, or NaN when it is not in sp. */
    public static float spValue(long unit) {
        return (unit >>> 32) == 1L ? Float.intBitsToFloat((int) unit) : Float.NaN;
    }

    public static runtime.Composer composer(Object c) {
        return c instanceof runtime.Composer ? (runtime.Composer) c : runtime.Composer.current();
    }

    public static void apply(Object modifier, View v) {
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).applyTo(v);
        }
    }

    /** Runs a composable content lambda with the given leading arguments, then composer and 0 (a Runnable runs as is). */
    public static void content(Object content, runtime.Composer c, Object... lead) {
        if (content == null) {
            return;
        }
        if (content instanceof Runnable) {
            ((Runnable) content).run();
            return;
        }
        Object[] args = new Object[lead.length + 2];
        System.arraycopy(lead, 0, args, 0, lead.length);
        args[lead.length] = c;
        args[lead.length + 1] = 0;
        try {
            R.a_2.call(content, args);
        } catch (IllegalArgumentException e) {
            // A content lambda that takes no scope (only composer and changed) is called without it,
            // one that takes a scope where none is given is called with the plain scope.
            if (e.getMessage() == null || !e.getMessage().startsWith("not a function of")) {
                throw e;
            }
            if (lead.length == 0) {
                R.a_2.call(content, SCOPE, c, 0);
            } else {
                R.a_2.call(content, c, 0);
            }
        }
    }

    /** Calls a plain function value (a click handler, a dismiss callback ...). */
    public static Object call(Object fn, Object... args) {
        return fn == null ? null : R.a_2.call(fn, args);
    }

    /** The scope object passed to content lambdas (column, row, box, lazy item ... scope). */
    public static final app.ui.layout.RowContent SCOPE = new app.ui.layout.RowContent();

    /** Emits a view of the type in a group of its own, runs content inside it, applies the modifier. */
    public static <T extends View> T emit(runtime.Composer c, int key, Class<T> type, Function<Context, T> create,
            Object modifier, Runnable content) {
        c.startGroup(key);
        T v = c.emitView(type, create, content);
        apply(modifier, v);
        c.end(false);
        return v;
    }
}
