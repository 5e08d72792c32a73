/*
 * Keeps a track only when it has no state and, in favorites-only mode, is also marked available in
 * favorites. The shuffle code uses it to filter candidates.
 */
package unnamed;

final class AvailableTrackPredicate implements Function2 {

  private final TariffSelectorBlock block;

  AvailableTrackPredicate(TariffSelectorBlock block) {
    this.block = block;
  }

  @Override
  public final Object apply(Object o) {
    TrackContainer track = (TrackContainer) o;
    return !track.getTrack().hasState() && (
        !block.favoritesOnly || track.getTrack().availableInFavorites);
  }

}
