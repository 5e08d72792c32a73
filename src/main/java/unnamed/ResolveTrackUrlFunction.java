/*
 * Combines the ordered track list with the current social account to choose which tracks around
 * the given one should have their URLs resolved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ResolveTrackUrlFunction implements BiFunction<ItemHolder<? extends Track3>, SocialAccount, List<Track3>> {

    private final TrackUrlResolver resolver;
    private final Track3 track;

    @Override
    public List<Track3> apply(ItemHolder<? extends Track3> tracks,
            SocialAccount socialAccount) {
        // VK accounts resolve a window of up to 100 tracks in one batch, while every other account
        // type resolves a batch of one.
        final int size = socialAccount.getUserType() == SocialAccount.Network2.VK ? 100 : 1;
        // The items are copied into a new list, so the selection indexes a snapshot.
        return resolver.selectTracksToPreload(new ArrayList<>(tracks.getItems()), track, size);
    }

    ResolveTrackUrlFunction(TrackUrlResolver resolver, Track3 track) {
        this.resolver = resolver;
        this.track = track;
    }
}
