package unnamed;

/**
 * Turns each mount broadcast into true, so it serves only as a re-scan trigger.
 */
final class AlwaysTrueFunction2 implements Function2 {
   static final Function2 INSTANCE = new AlwaysTrueFunction2();

   private AlwaysTrueFunction2() {
   }

   @Override
   public final Object apply(Object o) {
      return FileStateTracker.alwaysTrue();
   }
}
