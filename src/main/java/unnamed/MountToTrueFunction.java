/*
 * Maps any mount or unmount broadcast to true, so it only triggers a recombination.
 */
package unnamed;

final class MountToTrueFunction implements Function2 {
   static final Function2 INSTANCE = new MountToTrueFunction();

   private MountToTrueFunction() {
   }

   @Override
   public final Object apply(Object o) {
      return FileStateTracker.alwaysTrue();
   }
}
