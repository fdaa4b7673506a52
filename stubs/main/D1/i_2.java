// Stands in for the Kotlin stdlib's AbstractSet (minified; a = getSize): a subclass of the real one.
package D1;

import kotlin.collections.AbstractSet;

public abstract class i_2 extends AbstractSet {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
