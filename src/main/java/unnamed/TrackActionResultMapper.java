/*
 * One shared stateless instance unwraps an add answer, handing on the ItemList's items field as it
 * is.
 */
package unnamed;

import java.util.List;

/**
 * The tracks of an add answer.
 */
final class TrackActionResultMapper implements Function2<ItemList<Track>, List<Track>> {
    static final TrackActionResultMapper INSTANCE = new TrackActionResultMapper();

    @Override
    public final List<Track> apply(ItemList<Track> result) {
        return result.items;
    }
}
