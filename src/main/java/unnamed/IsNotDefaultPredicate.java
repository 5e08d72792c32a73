/*
 * Passes every progress value except the shared EMPTY instance, compared by identity.
 * ServiceLoadedListener ends its stream at EMPTY.
 */
package unnamed;

final class IsNotDefaultPredicate implements Function2 {
   @Override
   public final Object apply(Object o) {
      return ((DownloadingProgress)o) != DownloadingProgress.EMPTY;
   }

   static final Function2 INSTANCE = new IsNotDefaultPredicate();

   private IsNotDefaultPredicate() {
   }
}
