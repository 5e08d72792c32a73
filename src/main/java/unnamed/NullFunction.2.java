package unnamed;

/**
 * Maps any value to null.
 */
public final class NullFunction implements Function2 {
   public static final Function2 INSTANCE = (Function2)(new NullFunction());

   private NullFunction() {
   }

   @Override
   public final Object apply(Object o) {
      return null;
   }
}
