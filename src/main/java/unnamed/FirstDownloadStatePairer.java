/*
 * For an image track, takes only the first state that observeState emits for its track key and
 * pairs the track with that state. The result is a Maybe that stays empty if the state stream
 * completes without emitting.
 */
package unnamed;

public final class FirstDownloadStatePairer implements Function {
  private final TrackDownloadManager cacheComponent;

  @Override
  public final Object apply(Object input) {
    final ImageTrack imageTrack = (ImageTrack) input;

    return cacheComponent.observeState(imageTrack.getTrackKey())
      .firstElement().map((trackState) -> new SafePair<>(imageTrack, trackState));
  }

  public FirstDownloadStatePairer(TrackDownloadManager cacheComponent) {
    this.cacheComponent = cacheComponent;
  }
}
