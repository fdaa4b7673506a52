// Stands in for the device that starts the app: the README start command runs the app under Robolectric and prints its screen.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import pl.telvivia.app.MainActivity;

/**
 * Run by {@code mvn -B -q test -Dtest=Launcher [-Dlink=<deep link>]}: starts the API server
 * stand-in, points the app at it, starts App and MainActivity (with the link as its intent, if
 * given), lets the main looper and the background work settle and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer().start();
        try {
            System.out.print(screen(start(server, System.getProperty("link"))));
        } finally {
            server.stop();
        }
    }

    /** Points the app at server and starts MainActivity, with link (may be null) as its intent. */
    public static MainActivity start(ApiServer server, String link) {
        System.setProperty("telvivia.api.url", server.url());
        Intent intent = link == null || link.isEmpty() ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper until nothing has arrived on it for a second (at most 20 s in all). */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_000) {
            if (!looper.isIdle()) {
                looper.idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The activity's view tree as text: one line per text or control, indented by its grouping. */
    public static String screen(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        print(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void print(View view, int indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            out.append("  ".repeat(indent)).append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int shown = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                shown += group.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            int inner = indent + (line != null || shown > 1 ? 1 : 0);
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), inner, out);
            }
        }
    }

    private static String describe(View view) {
        CharSequence description = view.getContentDescription();
        if (view instanceof CompoundButton) {
            return (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((CompoundButton) view).getText();
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            return "[field " + (field.getHint() == null ? "" : field.getHint()) + "] " + field.getText();
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (view.isClickable()) {
                return (view.isSelected() ? "[button*] " : "[button] ") + text;
            }
            return text.isEmpty() ? null : text;
        }
        if (view instanceof ProgressBar) {
            return "(progress)";
        }
        if (view.getClass().getName().equals("org.maplibre.android.maps.MapView")) {
            return "[map]";
        }
        if (view.isClickable()) {
            return "[button" + (description == null ? "" : " " + description) + "]";
        }
        return description == null ? null : "(" + description + ")";
    }
}
