/*
 * For each emitted track list, emits whether any of its tracks is playable under the block's mode.
 * The result is recomputed whenever the list or its tracks emit.
 */
package unnamed;

import java.util.Collection;

final class TariffLoader implements Function2 {

  private final TariffSelectorBlock block;

  TariffLoader(TariffSelectorBlock block) {
    this.block = block;
  }

  @Override
  public final Object apply(Object t) {
    final TrackList tracks = (TrackList) t;
    return Observable.combineLatest(
        tracks.observe(),
        tracks.observe().flatMap((Function2<Collection, Observable>) collection -> TariffSelectorBlock.collectTracks(tracks, collection)),
        EmptyCollectionCombiner.INSTANCE
    ).map(new FavoritesFilterPredicate(block));
  }

}
