/*
 * Holds a list of models; the collection constructor copies into a new ArrayList, while the no-arg
 * one leaves items null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ItemsHolder<TItem extends BaseModel> {
    @eoh(Vn = "items")
    List<TItem> items;

    public ItemsHolder() {
    }

    public ItemsHolder(Collection<TItem> collection) {
        this.items = new ArrayList(collection);
    }
}
