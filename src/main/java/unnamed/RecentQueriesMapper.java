/*
 * Turns a SearchHistory into display rows. An empty history gives no rows; otherwise it gives a
 * LoadingItem first, then one TextValue per saved query in history order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class RecentQueriesMapper implements lyx {
    static final lyx instance = new RecentQueriesMapper();

    private RecentQueriesMapper() {
        super();
    }

    @Override
    public final Object bJ(Object value) {
        SearchHistory history = ((SearchHistory)value);
        // The capacity is one slot per query plus the leading item, so 4 queries give 5.
        List items = new ArrayList(history.items.size() + 1);
        if(!history.items.isEmpty()) {
            items.add(new LoadingItem());
            Iterator iterator = history.items.iterator();
            while(iterator.hasNext()) {
                Object query = iterator.next();
                items.add(new TextValue(((String)query)));
            }
        }

        return items;
    }
}
