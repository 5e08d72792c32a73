/*
 * Resets the manager's current progress stream to null; ServiceLoadedListener runs it in doFinally
 * when a shared progress stream ends.
 */
package unnamed;

final class ClearStateAction implements Action {
   private final TrackDownloadManager downloader;

   @Override
   public final void run() {
      this.downloader.stateSubject.onNext((Observable)null);
   }

   ClearStateAction(TrackDownloadManager downloader) {
      super();
      this.downloader = downloader;
   }
}
