/*
 * A LoadingMoreList of Track whose loader fetches group members for otype at the offset in
 * params.reference. Each page is wrapped in a SizedCollection.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

public final class PagedTrackList extends LoadingMoreList<Track, Integer, SizedCollection> {
    public PagedTrackList(final String otype, final VkMusicApiClient client, lvf<Track, Integer> mapper) {
        super(params -> {
            int offset = 0;
            // With no params.reference, loading starts at offset 0.
            if (params.reference != null) {
                offset = params.reference;
            }
            // A final copy is needed because the lambda below captures it.
            final int currentOffset = offset;
            return lyf.g(client.getGroupMembers(otype, currentOffset, false)
                    .G(list -> {
                        // For offset 20 the collection carries 40.
                        return new SizedCollection(list, currentOffset + 20);
                    }));
        }, mapper);
    }
}
