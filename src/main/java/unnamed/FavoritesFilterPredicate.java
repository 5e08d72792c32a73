/*
 * Maps a track collection to true when at least one track passes the same rule as
 * AvailableTrackPredicate. It maps to false when no track passes or the collection is empty.
 */
package unnamed;

final class FavoritesFilterPredicate implements Function2 {

  private final TariffSelectorBlock block;

  FavoritesFilterPredicate(TariffSelectorBlock block) {
    this.block = block;
  }

  @Override
  public final Object apply(Object t) {
    for (TrackContainer track : (Iterable<TrackContainer>) t) {
      if (!track.getTrack().hasState() && (!block.favoritesOnly || track.getTrack().availableInFavorites)) {
        return true;
      }
    }
    return false;
  }

}
