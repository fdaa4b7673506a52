package host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.Predicate;

/**
 * A user's hands on a started activity: find a view by its text or description, click, type, and
 * wait (Launcher.settleUntil) until the screen shows something: the map's effects poll while the
 * app is open, so the main looper never falls quiet.
 */
public final class Ui {
    static final long STEP_MS = 50, LIMIT_MS = 30_000;

    public final Activity activity;

    public Ui(Activity activity) {
        this.activity = activity;
    }

    public String screen() {
        return String.join("\n", Launcher.describe(activity.findViewById(android.R.id.content)));
    }

    // Runs the main looper with real time for ms.
    public void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(STEP_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        }
    }

    // Runs the main looper until the screen satisfies shown; fails with the screen after LIMIT_MS.
    public String await(String what, Predicate<String> shown) throws InterruptedException {
        if (!Launcher.settleUntil(() -> shown.test(screen()), LIMIT_MS)) {
            fail("no " + what + " on screen:\n" + screen());
        }
        return screen();
    }

    public String await(String text) throws InterruptedException {
        return await(text, s -> s.contains(text));
    }

    // The first shown view whose text (or content description) is label; fields are found by type.
    public View find(String label) {
        return first(activity.getWindow().getDecorView(), view -> (view instanceof TextView && !(view instanceof EditText)
                && label.contentEquals(((TextView) view).getText()))
                || (view.getContentDescription() != null && label.contentEquals(view.getContentDescription())));
    }

    // Clicks the view showing label, or the clickable view holding it, and runs what the click posted.
    public void click(String label) throws InterruptedException {
        View view = find(label);
        assertNotNull(label + " not on screen:\n" + screen(), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(STEP_MS);
    }

    // Types text into the field labelled label (its hint, or a label beside it).
    public void type(String label, String text) throws InterruptedException {
        View view = find(label);
        assertNotNull(label + " not on screen:\n" + screen(), view);
        EditText field = field(view);
        while (field == null && view.getParent() instanceof ViewGroup) {
            view = (View) view.getParent();
            field = field(view);
        }
        assertNotNull("no field by " + label + ":\n" + screen(), field);
        field.setText(text);
        idle(STEP_MS);
    }

    // The first shown view under view (itself included) that passes test.
    public static View first(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The first shown view of type under view.
    public static <T extends View> T first(View view, Class<T> type) {
        return type.cast(first(view, type::isInstance));
    }

    private static EditText field(View view) {
        return first(view, EditText.class);
    }
}
