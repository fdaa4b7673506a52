// Stand-in for the UI toolkit's lazy items key lambda: the key of the item at an index, through a selector: the same as items.ItemKeyFunction.
package lists;

import java.util.List;

public class ItemKeyLambda extends items.ItemKeyFunction {
    public ItemKeyLambda(Object selector, int id, List<?> list) {
        super(selector, id, list);
    }
}
