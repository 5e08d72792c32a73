/*
 * Maps a track file location to a Completable that deletes the file only when subscribed, not when
 * created.
 */
package unnamed;

final class DeleteFileFunction implements Function2 {
   @Override
   public final Object apply(Object o) {
      TrackFileLocation location = (TrackFileLocation)o;
      return Completable.fromAction(new DeleteFileAction(location));
   }

   static final Function2 INSTANCE = (Function2)(new DeleteFileFunction());

   private DeleteFileFunction() {
   }
}
