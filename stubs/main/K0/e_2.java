// Stands in for the UI toolkit's Android text paint (minified): a TextPaint.
package K0;

import android.text.TextPaint;

public class e_2 extends TextPaint {
    public e_2(int flags) {
        super(flags);
    }
}
