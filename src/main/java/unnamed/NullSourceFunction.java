/*
 * Replaces any error of the root directory stream with the nullSource observable.
 */
package unnamed;

final class NullSourceFunction implements Function2 {
   static final Function2 INSTANCE = new NullSourceFunction();

   private NullSourceFunction() {
   }

   @Override
   public final Object apply(Object o) {
      return FileStateTracker.nullSource();
   }
}
