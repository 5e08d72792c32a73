/*
 * Extracts the first element of a SafePair, with no check beyond the cast.
 */
package unnamed;

public final class PairFirstFunction implements Function2 {
   public static final Function2 INSTANCE = (Function2)(new PairFirstFunction());

   @Override
   public final Object apply(Object o) {
      return ((SafePair)o).first;
   }

   private PairFirstFunction() {
   }
}
