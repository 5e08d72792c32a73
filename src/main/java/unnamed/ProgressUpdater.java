/*
 * Combines the latest queue size with the latest progress. EMPTY passes through unchanged so the
 * downstream takeWhile can end. Otherwise a new progress carries the queue size as its count.
 */
package unnamed;

final class ProgressUpdater implements BiFunction {
   static final BiFunction INSTANCE = new ProgressUpdater();

   @Override
   public final Object apply(Object o, Object o1) {
      Integer queueSize = (Integer)o;
      DownloadingProgress progress = (DownloadingProgress)o1;
      if(progress == DownloadingProgress.EMPTY) {
         return progress;
      }

      int count = queueSize;
      return new DownloadingProgress(count, progress.currentTrackProgress, progress.throwable);
   }

   private ProgressUpdater() {
   }
}
