// Stands in for the UI toolkit's text Locale (minified): wraps a platform Locale (a).
package J0;

import java.util.Locale;

public final class a_2 {
    public final Locale a;

    public a_2(Locale a) {
        this.a = a;
    }
}
