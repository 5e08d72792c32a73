/*
 * Deletes the file of one track location when run, ignoring the boolean result of the delete.
 */
package unnamed;

final class DeleteFileAction implements Action {
   private final TrackFileLocation it;

   @Override
   public final void run() {
      this.it.file.delete();
   }

   DeleteFileAction(TrackFileLocation it) {
      super();
      this.it = it;
   }
}
