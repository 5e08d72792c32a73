/*
 * Pairs a track id with a progress value. toString prints both, with the id quoted.
 */
package unnamed;

public final class TrackDownloadProgress {
   private final String trackId;
   final float progress;

   public TrackDownloadProgress(String trackId, float progress) {
      this.trackId = trackId;
      this.progress = progress;
   }

   @Override
   public final String toString() {
      return "TrackDownloadProgress{trackId=\'" + this.trackId + '\'' + ", progress=" + this.progress + '}';
   }
}
