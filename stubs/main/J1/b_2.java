// Stands in for the Kotlin stdlib's EnumEntriesList (minified): the entries of an enum, handing on to the real list.
package J1;

import java.util.AbstractList;
import java.util.List;
import kotlin.enums.EnumEntriesKt;

public final class b_2 extends AbstractList implements a_2 {
    private final List entries;

    public b_2(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
