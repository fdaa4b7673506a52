// Stand-in for the UI toolkit's TextDecoration: STRIKE draws the text struck through.
package decor;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.function.Consumer;

public final class Decorations {
    public static final Consumer<TextView> STRIKE =
            view -> view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    private Decorations() {
    }
}
