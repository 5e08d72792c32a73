/*
 * Error handler for a downloading-progress stream. An EmptyQueueException is not passed on as a
 * failure: it becomes a single DownloadingProgress.EMPTY item. Every other error, whatever its
 * type, first runs loadAll on the download manager and then re-emits the original error, so the
 * subscriber still receives it.
 */
package unnamed;

import com.uma.plus.logic.trackloading.exception.EmptyQueueException;
import com.uma.plus.logic.trackloading.exception.NotEnoughFreeSpaceException;
import com.uma.plus.logic.trackloading.exception.SelectedPathNotAvailableException;
import com.uma.plus.logic.trackloading.exception.WifiIsNotAvailableException;

final class MigrationErrorMapper implements Function {
  private final TrackDownloadManager cacheComponent;

  @Override
  public final Object apply(Object input) {
    final Throwable error = (Throwable) input;

    if (error instanceof EmptyQueueException) {
      // This is the same EMPTY object that QueueEmptyPredicate compares against by reference.
      return Observable.just(DownloadingProgress.EMPTY);
    } else {
      if (!(error instanceof NotEnoughFreeSpaceException) && !(error instanceof WifiIsNotAvailableException)) {
        if (error instanceof SelectedPathNotAvailableException) {
          return cacheComponent.loadAll().andThen(Observable.error(error));
        }

        return cacheComponent.loadAll().andThen(Observable.error(error));
      }

      return cacheComponent.loadAll().andThen(Observable.error(error));
    }
  }

  MigrationErrorMapper(TrackDownloadManager cacheComponent) {
    this.cacheComponent = cacheComponent;
  }
}
