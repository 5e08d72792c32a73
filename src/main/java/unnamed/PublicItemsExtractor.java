/*
 * Typed singleton function that returns the items field of an ItemList<Feed>, with no cast needed.
 */
package unnamed;

import java.util.List;

public final class PublicItemsExtractor implements Function2<ItemList<Feed>, List<Feed>> {
    public static final Function2<ItemList<Feed>, List<Feed>> INSTANCE = new PublicItemsExtractor();

    private PublicItemsExtractor() { }

    @Override
    public List<Feed> apply(final ItemList<Feed> o1) {
        // A null ItemList throws NullPointerException here.
        return o1.items;
    }
}
