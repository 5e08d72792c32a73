/*
 * Merges three lists into one feed list in a fixed order: a trends item, then a track list item,
 * then a header followed by one TextValue per query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ListsCombiner implements lyz {
    static final lyz instance = new ListsCombiner();

    private ListsCombiner() {
        super();
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        List queries = ((List)first);
        List tracks = ((List)second);
        List trends = ((List)third);
        // The capacity covers one row per query plus up to three wrapper rows (trends, tracks,
        // header), so 5 queries give 8.
        ArrayList items = new ArrayList(queries.size() + 3);
        // An empty section is left out entirely, so with no trends and no tracks the list starts
        // at the header. Trends and tracks are copied into new lists first.
        if(!trends.isEmpty()) {
            items.add(new TrendsFeedItem(new ArrayList(trends)));
        }

        if(!tracks.isEmpty()) {
            items.add(new TrackListItem(new ArrayList(tracks)));
        }

        if(!queries.isEmpty()) {
            items.add(new HeaderFeedItem());
            Iterator iterator = queries.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                Object query = iterator.next();
                items.add(new TextValue(((String)query)));
            }
        }

        return items;
    }
}
