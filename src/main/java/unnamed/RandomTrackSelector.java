/*
 * The flatMap step of the shuffle search. Given the remaining candidates and the previous stream
 * lookup result, it either picks a random candidate and fetches it, or finishes.
 */
package unnamed;

import java.util.List;

final class RandomTrackSelector implements Function2 {

  private final TariffSelectorBlock block;
  private final CoreComponent component;
  private final TrackList tracks;

  RandomTrackSelector(TariffSelectorBlock block, CoreComponent component, TrackList tracks) {
    this.block = block;
    this.component = component;
    this.tracks = tracks;
  }

  @Override
  public final Object apply(Object o) {
    final SafePair<List<TrackContainer>, TrackUrlResponse> next = (SafePair<List<TrackContainer>, TrackUrlResponse>) o;

    /* Remove track from source list if we can't load audiostream for it */
    if (next.second != null) {
      // Favorites mode removes the source container itself; other modes remove its inner track.
      if (block.favoritesOnly) {
        next.first.remove(next.second.getDefaultTrack().source);
      } else {
        next.first.remove(next.second.getDefaultTrack().source.getTrack());
      }
    }

    /* We've got no more items */
    if (next.first.isEmpty()) {
      // When nothing is left, there are two outcomes: with no previous result the stream completes
      // empty, otherwise it emits a single null response.
      return next.second == null ? Observable.empty() : Observable.just((TrackUrlResponse) null);
    }

    /* Pick new item to play */
    final TrackContainer container = next.first.get(block.random.nextInt(next.first.size()));
    return component.trackFilter.fetch(tracks, container).toObservable();
  }

}
