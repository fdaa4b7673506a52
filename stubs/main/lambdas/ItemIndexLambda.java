// Stand-in for the UI toolkit's lazy items key lambda: the key of the item at an index, through a selector: the same as items.ItemKeyFunction.
package lambdas;

import java.util.List;

public class ItemIndexLambda extends items.ItemKeyFunction {
    public ItemIndexLambda(Object selector, int id, List<?> list) {
        super(selector, id, list);
    }
}
