/*
 * Given a track's current state, either passes it on unchanged or starts a download. For
 * NOT_DOWNLOADED, it adds the track on the manager's scheduler, starts watching the loader
 * service, and then follows observeState for the track.
 */
package unnamed;

public final class TrackDownloadStarter implements Function {
  private final TrackDownloadManager cacheComponent;

  private final ImageTrack trackItem;

  private final SortOrder downloadFactory;

  @Override
  public final Object apply(Object input) {
    final TrackCacheState trackState = (TrackCacheState) input;

    if (trackState.state != DownloadState.NOT_DOWNLOADED) {
      return Observable.just(trackState);
    } else {
      return Completable.fromAction(new AddTrackTask(cacheComponent.downloadStore, trackItem, downloadFactory))
        .subscribeOn(cacheComponent.scheduler)
        .doOnComplete(() -> cacheComponent.watchLoaderService())
        .andThen(cacheComponent.observeState(trackItem.getTrackKey()));
    }
  }

  public TrackDownloadStarter(TrackDownloadManager cacheComponent, ImageTrack trackItem) {
    this.cacheComponent = cacheComponent;
    this.trackItem = trackItem;
    // This constructor always leaves the sort order null, and that null is what AddTrackTask
    // receives.
    this.downloadFactory = null;
  }
}
