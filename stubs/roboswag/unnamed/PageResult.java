// Stand-in for the roboswag library's loaded items: a page's items, its next-page reference, whether more follow.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PageResult<TItem, TReference> implements lvf<TItem, TReference> {

    public final List<TItem> items;
    private final TReference reference;
    private final boolean hasMore;

    public PageResult(final Collection<TItem> items, final TReference reference, final boolean hasMore) {
        this.items = new ArrayList<>(items);
        this.reference = reference;
        this.hasMore = hasMore;
    }

    @Override
    public List<TItem> getItems() {
        return items;
    }

    @Override
    public Object getReference() {
        return reference;
    }

    @Override
    public int getRemainingCount() {
        return hasMore ? -1 : 0;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
