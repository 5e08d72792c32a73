package unnamed;

/**
 * Stamps each progress with the current queue size. EMPTY passes through unchanged, so the
 * identity check downstream still sees it.
 */
final class ProgressUpdater implements BiFunction {
   static final BiFunction INSTANCE = new ProgressUpdater();

   @Override
   public final Object apply(Object o, Object o1) {
      Integer queueSize = (Integer)o;
      DownloadProgress progress = (DownloadProgress)o1;
      if(progress == DownloadProgress.EMPTY) {
         return progress;
      }

      int count = queueSize;
      return new DownloadProgress(count, progress.currentTrackProgress, progress.throwable);
   }

   private ProgressUpdater() {
   }
}
