// Stand-in for the roboswag library's offset page: its items and the offset of the next page.
package unnamed;

import java.util.Collection;

/**
 * A page read by offset: the next page starts at the given offset, and an empty page is the last.
 */
public class SizedCollection<TItem> extends PageResult<TItem, Integer> {

    public SizedCollection(final Collection<TItem> items, final int nextOffset) {
        super(items, nextOffset, !items.isEmpty());
    }

    public SizedCollection(final Collection<TItem> items) {
        this(items, items.size());
    }
}
