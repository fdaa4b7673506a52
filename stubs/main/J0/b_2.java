// Stands in for the UI toolkit's text LocaleList (minified): its locales, in order.
package J0;

import java.util.Iterator;
import java.util.List;

public final class b_2 implements Iterable {
    private final List locales;

    public b_2(List locales) {
        this.locales = locales;
    }

    @Override
    public Iterator iterator() {
        return locales.iterator();
    }
}
