// Stand-in for the UI toolkit's compose view: a FrameLayout that composes its content into Android views and recomposes after state writes.
package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    private static final List<ComposeHostView> HOSTS = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final J.p_2 composer = new J.p_2();
    private Object content;
    private boolean scheduled;
    private final Runnable recompose = () -> {
        scheduled = false;
        recompose();
    };

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the root composable (a composable lambda called with composer and 0) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        synchronized (HOSTS) {
            if (!HOSTS.contains(this)) {
                HOSTS.add(this);
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            recompose();
        } else {
            schedule();
        }
    }

    /** Runs one composition of the whole content now (main thread). */
    public void recompose() {
        if (content != null) {
            composer.compose(this, () -> R.a_2.call(content, composer, 0));
        }
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            MAIN.post(recompose);
        }
    }

    /** After a state write: every host composes again on the main looper. */
    public static void recomposeAll() {
        synchronized (HOSTS) {
            for (ComposeHostView h : HOSTS) {
                h.schedule();
            }
        }
    }

    /** Like the toolkit's root, the host takes all the room it is offered, so content that fills its parent has a size. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(offered(widthSpec), offered(heightSpec));
    }

    private static int offered(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    /** A back press in the activity: its hosts' last shown sheet, dialog or menu is dismissed; false when none is shown. */
    public static boolean back(Context activity) {
        synchronized (HOSTS) {
            for (int i = HOSTS.size() - 1; i >= 0; i--) {
                if (HOSTS.get(i).getContext() == activity && HOSTS.get(i).composer.back()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stops composing: remembered effects are disposed. */
    public void disposeComposition() {
        synchronized (HOSTS) {
            HOSTS.remove(this);
        }
        MAIN.removeCallbacks(recompose);
        scheduled = false;
        composer.dispose();
    }
}
