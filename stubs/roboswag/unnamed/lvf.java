// Stand-in for the roboswag library's LoadedItems under its shrunk name: one loaded page of a loading list.
package unnamed;

import java.util.Collection;

public interface lvf<TItem, TReference> {

    Collection<TItem> getItems();

    /** The reference the next page is requested with. */
    Object getReference();

    /** How many items are left to load: 0 when none, -1 when unknown. */
    int getRemainingCount();
}
