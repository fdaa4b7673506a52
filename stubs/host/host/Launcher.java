// Stands in for the device that starts the app: the README start command (API server, app under Robolectric, screen printed).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Run by the start command ({@code mvn test -Dtest=Launcher}, not by a plain {@code mvn test}):
 * starts the API server, points the app at it, launches MainActivity (with the deep link given as
 * {@code -Dlink=...}, if any), lets the work settle and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    static final long STEP_MS = 50, QUIET_MS = 1000, SOON_MS = 2000, LIMIT_MS = 30_000;

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ApiServer server = new ApiServer().start();
        System.setProperty("telvivia.api.url", server.url());
        try {
            String link = System.getProperty("link", "").trim();
            Intent intent = link.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            Class<? extends Activity> main =
                    (Class<? extends Activity>) Class.forName("pl.telvivia.app.MainActivity");
            Activity activity = Robolectric.buildActivity(main, intent).setup().get();
            settle();
            StringBuilder out = new StringBuilder("===== screen =====\n");
            for (String line : describe(activity.findViewById(android.R.id.content))) {
                out.append(line).append('\n');
            }
            System.out.print(out.append("===== end of screen =====\n"));
            System.out.flush();
        } finally {
            server.stop();
        }
    }

    /**
     * Idles the main looper in short steps, its clock moving with real time so that delayed posts
     * run, until for QUIET_MS nothing was due within SOON_MS (work on other threads posts back in
     * that time), or LIMIT_MS has passed.
     */
    static void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + LIMIT_MS, quiet = 0;
        while (quiet < QUIET_MS && System.currentTimeMillis() < end) {
            Thread.sleep(STEP_MS);
            Duration next = looper.getNextScheduledTaskTime();
            boolean soon = !next.isZero() && next.toMillis() <= SystemClock.uptimeMillis() + SOON_MS;
            looper.idleFor(Duration.ofMillis(STEP_MS));
            quiet = soon ? 0 : quiet + STEP_MS;
        }
    }

    /**
     * Idles the main looper as settle() does until the condition holds, checked after each step,
     * or limitMs has passed; says whether it held. Periodic refreshes never let settle() go quiet.
     */
    public static boolean settleUntil(java.util.function.BooleanSupplier done, long limitMs) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + limitMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(STEP_MS);
            looper.idleFor(Duration.ofMillis(STEP_MS));
        }
        return true;
    }

    /**
     * The lines of a view and what it holds, children indented under their container. Hidden
     * views and containers with nothing to show are left out; a container that only passes one
     * shown child on prints no line of its own.
     */
    static List<String> describe(View v) {
        List<String> out = new ArrayList<>();
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        String own = label(v);
        if (!(v instanceof ViewGroup)) {
            if (own != null) out.add(own);
            return out;
        }
        ViewGroup group = (ViewGroup) v;
        List<String> inner = new ArrayList<>();
        int shown = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            List<String> child = describe(group.getChildAt(i));
            if (!child.isEmpty()) shown++;
            inner.addAll(child);
        }
        if (own == null && shown <= 1) return inner;
        out.add(own != null ? own : group.getClass().getSimpleName());
        for (String line : inner) out.add("  " + line);
        return out;
    }

    /** One view's own line, or null when it shows nothing by itself. */
    static String label(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof EditText) {
            EditText field = (EditText) v;
            s.append("field ").append(quote(field.getText()));
            if (field.getHint() != null) s.append(" hint ").append(quote(field.getHint()));
        } else if (v instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) v;
            s.append(box.isChecked() ? "[x] " : "[ ] ").append(quote(box.getText()));
        } else if (v instanceof Button) {
            s.append("button ").append(quote(((Button) v).getText()));
        } else if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) s.append(quote(text));
        } else if (v instanceof ProgressBar) {
            s.append("progress");
        }
        CharSequence desc = v.getContentDescription();
        if (desc != null && desc.length() > 0) {
            if (s.length() > 0) s.append(' ');
            else if (!(v instanceof ViewGroup)) s.append("icon ");
            s.append("desc ").append(quote(desc));
        }
        if (v.hasOnClickListeners() && !(v instanceof Button)) {
            if (s.length() == 0) s.append(v.getClass().getSimpleName());
            s.append(" (clickable)");
        }
        return s.length() > 0 ? s.toString() : null;
    }

    static String quote(CharSequence text) {
        return "\"" + (text == null ? "" : text.toString().replace("\n", "\\n")) + "\"";
    }
}
